/*
 * Holds three strings, paytype and the two show-status values. They can be filled all at once
 * through the three-argument constructor, or one by one through the setters after the no-argument
 * constructor.
 */
package com.android.ggpydq.bean;

public class PayConfigBean {
    private String paytype;
    private String wxpayshowstatus;
    private String alipayshowstatus;

    public PayConfigBean() {
    }

    /**
     * Arguments are stored in declaration order without checks, so null or empty values pass
     * through unchanged.
     */
    public PayConfigBean(String paytype, String wxpayshowstatus, String alipayshowstatus) {
        this.paytype = paytype;
        this.wxpayshowstatus = wxpayshowstatus;
        this.alipayshowstatus = alipayshowstatus;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getWxpayshowstatus() {
        return wxpayshowstatus;
    }

    public void setWxpayshowstatus(String wxpayshowstatus) {
        this.wxpayshowstatus = wxpayshowstatus;
    }

    public String getAlipayshowstatus() {
        return alipayshowstatus;
    }

    public void setAlipayshowstatus(String alipayshowstatus) {
        this.alipayshowstatus = alipayshowstatus;
    }
}
