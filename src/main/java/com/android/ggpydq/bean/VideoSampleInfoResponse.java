/*
 * Groups four strings (templatetxt, vicover, viname, viurl) with one nested SpeakerBean in
 * zbdetail, so a single object carries both.
 */
package com.android.ggpydq.bean;

public class VideoSampleInfoResponse {
    private String templatetxt;
    private String vicover;
    private String viname;
    private String viurl;
    /**
     * A nested object rather than a string; it stays null until set, so a caller that dereferences
     * getZbdetail() must check it first.
     */
    private SpeakerBean zbdetail;

    public VideoSampleInfoResponse() {
    }

    public String getTemplatetxt() {
        return templatetxt;
    }

    public void setTemplatetxt(String templatetxt) {
        this.templatetxt = templatetxt;
    }

    public String getVicover() {
        return vicover;
    }

    public void setVicover(String vicover) {
        this.vicover = vicover;
    }

    public String getViname() {
        return viname;
    }

    public void setViname(String viname) {
        this.viname = viname;
    }

    public String getViurl() {
        return viurl;
    }

    public void setViurl(String viurl) {
        this.viurl = viurl;
    }

    public SpeakerBean getZbdetail() {
        return zbdetail;
    }

    public void setZbdetail(SpeakerBean zbdetail) {
        this.zbdetail = zbdetail;
    }
}
