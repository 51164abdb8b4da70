/*
 * Pairs an errorCode with an errorMsg; both are Strings that setters can replace after
 * construction.
 */
package com.android.ggpydq.bean;

public class ErrorBean {
    private String errorCode;
    private String errorMsg;

    /**
     * This is the only constructor, so every instance must be given both values up front, though
     * either may be null.
     */
    public ErrorBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
