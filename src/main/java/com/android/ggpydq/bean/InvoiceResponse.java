/*
 * Holds one row of crgid, ctime, kpzt, rctype and rmb Strings, plus a boolean selected that starts
 * false and is the only non-String field.
 */
package com.android.ggpydq.bean;

public class InvoiceResponse {
    private String crgid;
    private String ctime;
    private String kpzt;
    private String rctype;
    private String rmb;
    /**
     * Independent of the text values; toggling it changes nothing else in the object.
     */
    private boolean selected;

    public InvoiceResponse() {
    }

    public String getCrgid() {
        return crgid;
    }

    public void setCrgid(String crgid) {
        this.crgid = crgid;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getKpzt() {
        return kpzt;
    }

    public void setKpzt(String kpzt) {
        this.kpzt = kpzt;
    }

    public String getRctype() {
        return rctype;
    }

    public void setRctype(String rctype) {
        this.rctype = rctype;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
