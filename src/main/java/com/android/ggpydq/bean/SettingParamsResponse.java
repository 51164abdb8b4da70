/*
 * Holds twelve settings: a hasBgMusic flag, isPitch as a string, speaker speed and pitch with
 * their default counterparts, speaker and background volumes as doubles, two delay times, and the
 * diminution and loop flags. The twelve-argument constructor sets everything at once. The
 * no-argument constructor leaves ints and doubles at 0, flags false and isPitch null. Nothing here
 * checks ranges or relates the current values to their defaults.
 */
package com.android.ggpydq.bean;

public class SettingParamsResponse {
    private boolean hasBgMusic;
    /**
     * The only string among these settings, so it starts null rather than 0 or false.
     */
    private String isPitch;
    private int speakerSpeed;
    private int speakerPitch;
    private double speakerVolume;
    private double bgVolume;
    private int speakerDelayTime;
    private int bgDelayTime;
    private boolean diminution;
    private boolean loop;
    /**
     * Stored beside speakerSpeed but never copied into it; going back to the default value is left
     * to the caller.
     */
    private int defaultSpeakerSpeed;
    private int defaultSpeakerPitch;

    public SettingParamsResponse() {
    }

    /**
     * Parameters are assigned in field order. Several neighbouring parameters are ints
     * (speakerSpeed, speakerPitch, speakerDelayTime, bgDelayTime), so swapping two of them
     * compiles without error and silently stores the wrong values; callers must keep the order.
     */
    public SettingParamsResponse(boolean hasBgMusic, String isPitch, int speakerSpeed, int speakerPitch, double speakerVolume, double bgVolume, int speakerDelayTime, int bgDelayTime, boolean diminution, boolean loop, int defaultSpeakerSpeed, int defaultSpeakerPitch) {
        this.hasBgMusic = hasBgMusic;
        this.isPitch = isPitch;
        this.speakerSpeed = speakerSpeed;
        this.speakerPitch = speakerPitch;
        this.speakerVolume = speakerVolume;
        this.bgVolume = bgVolume;
        this.speakerDelayTime = speakerDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.diminution = diminution;
        this.loop = loop;
        this.defaultSpeakerSpeed = defaultSpeakerSpeed;
        this.defaultSpeakerPitch = defaultSpeakerPitch;
    }

    public boolean isHasBgMusic() {
        return hasBgMusic;
    }

    public void setHasBgMusic(boolean hasBgMusic) {
        this.hasBgMusic = hasBgMusic;
    }

    public String getIsPitch() {
        return isPitch;
    }

    public void setIsPitch(String isPitch) {
        this.isPitch = isPitch;
    }

    public int getSpeakerSpeed() {
        return speakerSpeed;
    }

    public void setSpeakerSpeed(int speakerSpeed) {
        this.speakerSpeed = speakerSpeed;
    }

    public int getSpeakerPitch() {
        return speakerPitch;
    }

    public void setSpeakerPitch(int speakerPitch) {
        this.speakerPitch = speakerPitch;
    }

    public double getSpeakerVolume() {
        return speakerVolume;
    }

    public void setSpeakerVolume(double speakerVolume) {
        this.speakerVolume = speakerVolume;
    }

    public double getBgVolume() {
        return bgVolume;
    }

    public void setBgVolume(double bgVolume) {
        this.bgVolume = bgVolume;
    }

    public int getSpeakerDelayTime() {
        return speakerDelayTime;
    }

    public void setSpeakerDelayTime(int speakerDelayTime) {
        this.speakerDelayTime = speakerDelayTime;
    }

    public int getBgDelayTime() {
        return bgDelayTime;
    }

    public void setBgDelayTime(int bgDelayTime) {
        this.bgDelayTime = bgDelayTime;
    }

    public boolean isDiminution() {
        return diminution;
    }

    public void setDiminution(boolean diminution) {
        this.diminution = diminution;
    }

    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public int getDefaultSpeakerSpeed() {
        return defaultSpeakerSpeed;
    }

    public void setDefaultSpeakerSpeed(int defaultSpeakerSpeed) {
        this.defaultSpeakerSpeed = defaultSpeakerSpeed;
    }

    public int getDefaultSpeakerPitch() {
        return defaultSpeakerPitch;
    }

    public void setDefaultSpeakerPitch(int defaultSpeakerPitch) {
        this.defaultSpeakerPitch = defaultSpeakerPitch;
    }
}
