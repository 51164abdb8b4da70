/*
 * Wraps any payload type with a result code and message; all three fields are mutable and
 * unchecked.
 */
package com.android.ggpydq.bean;

/** The server's envelope: rc is the result code ("0" = success), rd its message, model the data. */
public class BaseResponse<T> {
    /**
     * rc is text, so success is tested by comparing with the string "0", not a number.
     */
    private String rc;
    private String rd;
    /**
     * T is erased at runtime, so deserializing needs the full parameterized type, for example
     * BaseResponse<AnchorResponse>.
     */
    private T model;

    public BaseResponse() {
    }

    public String getRc() {
        return rc;
    }

    public void setRc(String rc) {
        this.rc = rc;
    }

    public String getRd() {
        return rd;
    }

    public void setRd(String rd) {
        this.rd = rd;
    }

    public T getModel() {
        return model;
    }

    public void setModel(T model) {
        this.model = model;
    }
}
