/*
 * Carries one string, bgmusicurl, set and read through its accessors; it is null until set.
 */
package com.android.ggpydq.bean;

public class UniversalUploadResponse {
    private String bgmusicurl;

    public UniversalUploadResponse() {
    }

    public String getBgmusicurl() {
        return bgmusicurl;
    }

    public void setBgmusicurl(String bgmusicurl) {
        this.bgmusicurl = bgmusicurl;
    }
}
