/*
 * Holds one work entry with cover, speakername, url1, wkid and wkname, three flags (select, show
 * and unfold), and the detail fields introduced by the comment on crgstatus. All flags start
 * false, txtnum starts at 0 and every string starts null, so any field that is never set keeps
 * those defaults. Nothing here ties the flags together or checks the status strings.
 */
package com.android.ggpydq.bean;

public class TruemanWorksBean {
    private String cover;
    private String speakername;
    private String url1;
    private String wkid;
    private String wkname;
    /**
     * Starts false and is set apart from show and unfold; the three flags are independent, so any
     * combination can hold at once.
     */
    private boolean select;
    private boolean show;
    private boolean unfold;
    // The order's detail (live/workDetail): payment and dubbing state, speaker, text and price.
    private String crgstatus;
    /**
     * Stored as text beside crgstatus; no method here relates the two status values.
     */
    private String processstatus;
    private String speakerid;
    private String voicetext;
    /**
     * The only int among the detail fields, so it reads 0 rather than null when unset.
     */
    private int txtnum;
    private String bgname;
    /**
     * Kept as a string, so this class does no arithmetic on it and any parsing falls to the
     * reader.
     */
    private String price;
    private String videourl;

    public TruemanWorksBean() {
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSpeakername() {
        return speakername;
    }

    public void setSpeakername(String speakername) {
        this.speakername = speakername;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public void setCrgstatus(String crgstatus) {
        this.crgstatus = crgstatus;
    }

    public String getProcessstatus() {
        return processstatus;
    }

    public void setProcessstatus(String processstatus) {
        this.processstatus = processstatus;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public void setSpeakerid(String speakerid) {
        this.speakerid = speakerid;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public void setVoicetext(String voicetext) {
        this.voicetext = voicetext;
    }

    public int getTxtnum() {
        return txtnum;
    }

    public void setTxtnum(int txtnum) {
        this.txtnum = txtnum;
    }

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }
}
