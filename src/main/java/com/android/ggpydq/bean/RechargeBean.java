/*
 * Holds three strings, jb, per and rmb, plus a select flag that starts false. The flag is the only
 * non-string field, and setSelect changes it in place on this same object.
 */
package com.android.ggpydq.bean;

public class RechargeBean {
    private String jb;
    private String per;
    private String rmb;
    private boolean select;

    public RechargeBean() {
    }

    public String getJb() {
        return jb;
    }

    public void setJb(String jb) {
        this.jb = jb;
    }

    public String getPer() {
        return per;
    }

    public void setPer(String per) {
        this.per = per;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
