/*
 * Holds seven String fields plus a boolean selected flag. Amounts and status are text, so
 * comparing or summing them needs parsing, and a missing field reads as null.
 */
package com.android.ggpydq.bean;

public class CouponResponse {
    private String cjsubtype;
    private String desp;
    private String mint;
    private String rmb;
    private String rmbtj;
    private String status;
    private String yhqid;
    /**
     * selected starts false and each instance keeps its own flag, so keeping only one coupon
     * selected across a list is the caller's job.
     */
    private boolean selected;

    public CouponResponse() {
    }

    public String getCjsubtype() {
        return cjsubtype;
    }

    public void setCjsubtype(String cjsubtype) {
        this.cjsubtype = cjsubtype;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public String getMint() {
        return mint;
    }

    public void setMint(String mint) {
        this.mint = mint;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public String getRmbtj() {
        return rmbtj;
    }

    public void setRmbtj(String rmbtj) {
        this.rmbtj = rmbtj;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getYhqid() {
        return yhqid;
    }

    public void setYhqid(String yhqid) {
        this.yhqid = yhqid;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
