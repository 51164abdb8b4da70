/*
 * Holds fourteen String fields, sorted by name, each with a getter and setter and no other logic.
 * All eight fields of InvoiceInfoBean appear here under the same names, alongside ctime, fplx,
 * fpnr, ismerge, kpje and kpzt. kpzt is also a field of InvoiceResponse. The classes share only
 * names, not a base type, so renaming a field in one does not rename it in the others.
 */
package com.android.ggpydq.bean;

public class InvoiceDetailResponse {
    private String ctime;
    private String dzyx;
    private String fplx;
    private String fpnr;
    /**
     * Kept as a String, not a boolean, so reading it as a flag means comparing its text.
     */
    private String ismerge;
    private String khyh;
    private String kpje;
    private String kpzt;
    private String qydh;
    private String qydz;
    private String sh;
    private String ttlx;
    private String ttmc;
    private String yhzh;

    /**
     * All fourteen fields start null until their setters run.
     */
    public InvoiceDetailResponse() {
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getDzyx() {
        return dzyx;
    }

    public void setDzyx(String dzyx) {
        this.dzyx = dzyx;
    }

    public String getFplx() {
        return fplx;
    }

    public void setFplx(String fplx) {
        this.fplx = fplx;
    }

    public String getFpnr() {
        return fpnr;
    }

    public void setFpnr(String fpnr) {
        this.fpnr = fpnr;
    }

    public String getIsmerge() {
        return ismerge;
    }

    public void setIsmerge(String ismerge) {
        this.ismerge = ismerge;
    }

    public String getKhyh() {
        return khyh;
    }

    public void setKhyh(String khyh) {
        this.khyh = khyh;
    }

    /**
     * Stored as text; no parsing, rounding or range check happens in this class.
     */
    public String getKpje() {
        return kpje;
    }

    public void setKpje(String kpje) {
        this.kpje = kpje;
    }

    public String getKpzt() {
        return kpzt;
    }

    public void setKpzt(String kpzt) {
        this.kpzt = kpzt;
    }

    public String getQydh() {
        return qydh;
    }

    public void setQydh(String qydh) {
        this.qydh = qydh;
    }

    public String getQydz() {
        return qydz;
    }

    public void setQydz(String qydz) {
        this.qydz = qydz;
    }

    public String getSh() {
        return sh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public String getTtlx() {
        return ttlx;
    }

    public void setTtlx(String ttlx) {
        this.ttlx = ttlx;
    }

    public String getTtmc() {
        return ttmc;
    }

    public void setTtmc(String ttmc) {
        this.ttmc = ttmc;
    }

    public String getYhzh() {
        return yhzh;
    }

    public void setYhzh(String yhzh) {
        // Last setter; like the rest, it stores null or empty text unchanged.
        this.yhzh = yhzh;
    }
}
