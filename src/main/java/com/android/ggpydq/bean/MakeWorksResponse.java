/*
 * Holds musicpath, shareurl and wkid Strings, each null until set. musicpath and shareurl share
 * names with MakeWorksRequest fields, and wkid with CrtLiveWorkResponse, but no code here links
 * them.
 */
package com.android.ggpydq.bean;

public class MakeWorksResponse {
    private String musicpath;
    private String shareurl;
    private String wkid;

    public MakeWorksResponse() {
    }

    public String getMusicpath() {
        return musicpath;
    }

    public void setMusicpath(String musicpath) {
        this.musicpath = musicpath;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }
}
