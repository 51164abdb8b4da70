/*
 * Holds cover, soundname, soundurl, speakerid and speakername as Strings plus an int playStatus,
 * with one getter and setter per field. speakerid, speakername, soundname and soundurl share names
 * with fields of CrtLiveWorkRequest, but nothing here copies values between them.
 */
package com.android.ggpydq.bean;

public class LiveSampleBean {
    private String cover;
    /**
     * Starts at 0 and accepts any int; this class does not define what any value means.
     */
    private int playStatus;
    private String soundname;
    private String soundurl;
    private String speakerid;
    private String speakername;

    public LiveSampleBean() {
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getSoundname() {
        return soundname;
    }

    public void setSoundname(String soundname) {
        this.soundname = soundname;
    }

    public String getSoundurl() {
        return soundurl;
    }

    public void setSoundurl(String soundurl) {
        this.soundurl = soundurl;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public void setSpeakerid(String speakerid) {
        this.speakerid = speakerid;
    }

    public String getSpeakername() {
        return speakername;
    }

    public void setSpeakername(String speakername) {
        this.speakername = speakername;
    }
}
