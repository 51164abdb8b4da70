/*
 * Holds eight String fields that share names with fields of InvoiceDetailResponse, which carries
 * these eight plus six more. Here the fields are declared in a different order and can all be set
 * in one constructor call.
 */
package com.android.ggpydq.bean;

public class InvoiceInfoBean {
    private String ttlx;
    private String ttmc;
    private String sh;
    private String dzyx;
    private String qydh;
    private String qydz;
    private String khyh;
    private String yhzh;

    public InvoiceInfoBean() {
    }

    /**
     * Parameters run ttlx, ttmc, sh, dzyx, qydh, qydz, khyh, yhzh. This order is neither
     * alphabetical nor the field order of InvoiceDetailResponse, and since all are Strings, a
     * swapped argument compiles without complaint.
     */
    public InvoiceInfoBean(String ttlx, String ttmc, String sh, String dzyx, String qydh, String qydz, String khyh, String yhzh) {
        this.ttlx = ttlx;
        this.ttmc = ttmc;
        this.sh = sh;
        this.dzyx = dzyx;
        this.qydh = qydh;
        this.qydz = qydz;
        this.khyh = khyh;
        this.yhzh = yhzh;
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

    public String getSh() {
        return sh;
    }

    public void setSh(String sh) {
        this.sh = sh;
    }

    public String getDzyx() {
        return dzyx;
    }

    public void setDzyx(String dzyx) {
        this.dzyx = dzyx;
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

    public String getKhyh() {
        return khyh;
    }

    public void setKhyh(String khyh) {
        this.khyh = khyh;
    }

    public String getYhzh() {
        return yhzh;
    }

    public void setYhzh(String yhzh) {
        this.yhzh = yhzh;
    }
}
