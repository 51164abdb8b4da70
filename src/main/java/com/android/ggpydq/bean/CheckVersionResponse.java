/*
 * Carries three strings: apkurl, despimgurl and uptype. uptype is text, so whatever kind of update
 * it signals is compared as a String by callers, and a missing field reads as null.
 */
package com.android.ggpydq.bean;

public class CheckVersionResponse {
    private String apkurl;
    private String despimgurl;
    private String uptype;

    public CheckVersionResponse() {
    }

    public String getApkurl() {
        return apkurl;
    }

    public void setApkurl(String apkurl) {
        this.apkurl = apkurl;
    }

    public String getDespimgurl() {
        return despimgurl;
    }

    public void setDespimgurl(String despimgurl) {
        this.despimgurl = despimgurl;
    }

    public String getUptype() {
        return uptype;
    }

    public void setUptype(String uptype) {
        this.uptype = uptype;
    }
}
