/*
 * One price option made of six string fields plus a boolean select flag; the prices stay strings,
 * so any arithmetic on them needs parsing first.
 */
package com.android.ggpydq.bean;

public class VipPriceModel {
    private String per;
    private String pertype;
    /**
     * rmb and rmbshow are separate strings and nothing ties one to the other, so updating one
     * leaves the other as it was.
     */
    private String rmb;
    private String rmbshow;
    private String time;
    private String viptype;
    /**
     * Defaults to false; nothing here enforces that only one option is selected, so setting this
     * flag on one instance does not clear it on others.
     */
    private boolean select;

    public VipPriceModel() {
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

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
