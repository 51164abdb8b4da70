/*
 * Describes one speaker entry: its code, name, description, cover, a music URL, text fields such
 * as hot, feature and emotion, and int speed, pitch and vol values. It also stores collected,
 * unfold and playStatus, which this class only keeps. The fields whose names start with "is"
 * (isemotion, ispitch and issvipzb) are strings rather than booleans, so their values are compared
 * by whoever reads them. No method links one field to another.
 */
package com.android.ggpydq.bean;

public class SpeakerBean {
    private String emotion;
    private String feature;
    private String hot;
    /**
     * A string rather than a boolean, so it starts null instead of false.
     */
    private String isemotion;
    private String ispitch;
    private String issvipzb;
    private String pause;
    /**
     * An int starting at 0; it is set independently of ispitch, and nothing here checks one
     * against the other.
     */
    private int pitch;
    /**
     * Starts at 0; this class gives its values no meaning and does not change it together with
     * unfold or collected.
     */
    private int playStatus;
    private String speakercode;
    private String speakername;
    /**
     * An int starting at 0, like pitch and vol; the setter enforces no range.
     */
    private int speed;
    private int vol;
    private String zbcover;
    private String zbdesp;
    private String zbid;
    private String zbmusicurl;
    /**
     * Starts false and changes only through setCollected, on this instance alone.
     */
    private boolean collected;
    private boolean unfold;

    public SpeakerBean() {
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getFeature() {
        return feature;
    }

    public void setFeature(String feature) {
        this.feature = feature;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getIsemotion() {
        return isemotion;
    }

    public void setIsemotion(String isemotion) {
        this.isemotion = isemotion;
    }

    public String getIspitch() {
        return ispitch;
    }

    public void setIspitch(String ispitch) {
        this.ispitch = ispitch;
    }

    public String getIssvipzb() {
        return issvipzb;
    }

    public void setIssvipzb(String issvipzb) {
        this.issvipzb = issvipzb;
    }

    public String getPause() {
        return pause;
    }

    public void setPause(String pause) {
        this.pause = pause;
    }

    public int getPitch() {
        return pitch;
    }

    public void setPitch(int pitch) {
        this.pitch = pitch;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public void setSpeakercode(String speakercode) {
        this.speakercode = speakercode;
    }

    public String getSpeakername() {
        return speakername;
    }

    public void setSpeakername(String speakername) {
        this.speakername = speakername;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getVol() {
        return vol;
    }

    public void setVol(int vol) {
        this.vol = vol;
    }

    public String getZbcover() {
        return zbcover;
    }

    public void setZbcover(String zbcover) {
        this.zbcover = zbcover;
    }

    public String getZbdesp() {
        return zbdesp;
    }

    public void setZbdesp(String zbdesp) {
        this.zbdesp = zbdesp;
    }

    public String getZbid() {
        return zbid;
    }

    public void setZbid(String zbid) {
        this.zbid = zbid;
    }

    public String getZbmusicurl() {
        return zbmusicurl;
    }

    public void setZbmusicurl(String zbmusicurl) {
        this.zbmusicurl = zbmusicurl;
    }

    public boolean isCollected() {
        return collected;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }
}
