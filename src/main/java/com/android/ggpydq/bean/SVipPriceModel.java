/*
 * Holds one price option as eight strings (per, pertype, rmb, rmbshow, time, viptype, yhqid and
 * yhrmb) plus two flags, couponSelect and select. Every amount is kept as a string, so nothing in
 * this class parses or compares them.
 */
package com.android.ggpydq.bean;

public class SVipPriceModel {
    private String per;
    private String pertype;
    private String rmb;
    private String rmbshow;
    private String time;
    private String viptype;
    private String yhqid;
    private String yhrmb;
    /**
     * Starts false and is set separately from select; nothing in this class ties the two flags
     * together, so both can be true at once.
     */
    private boolean couponSelect;
    /**
     * Starts false; setting it on one instance does not clear it on any other, so keeping a single
     * selection across a list is up to the caller.
     */
    private boolean select;

    public SVipPriceModel() {
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getPertype() {
        return pertype;
    }

    public void setPertype(String pertype) {
        this.pertype = pertype;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getRmbshow() {
        return rmbshow;
    }

    public void setRmbshow(String rmbshow) {
        this.rmbshow = rmbshow;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getViptype() {
        return viptype;
    }

    public void setViptype(String viptype) {
        this.viptype = viptype;
    }

    public String getYhqid() {
        return yhqid;
    }

    public void setYhqid(String yhqid) {
        this.yhqid = yhqid;
    }

    public String getYhrmb() {
        return yhrmb;
    }

    public void setYhrmb(String yhrmb) {
        this.yhrmb = yhrmb;
    }

    public boolean isCouponSelect() {
        return couponSelect;
    }

    public void setCouponSelect(boolean couponSelect) {
        this.couponSelect = couponSelect;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
