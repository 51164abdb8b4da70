/*
 * Describes one item of a splice list: an audio name and path, a head URL, speaker and
 * background-music names, an itemType string, a pauseTime and a playStatus. The eight-argument
 * constructor sets all of them in declaration order. The no-argument constructor leaves the
 * strings null and both ints at 0.
 */
package com.android.ggpydq.bean;

public class SpliceAudioBean {
    private String audioName;
    private String audioPath;
    private String headUrl;
    private String speakerName;
    private String bgMusicName;
    /**
     * A string here, unlike the int row types returned by the MultiItemEntity classes in this
     * package; this class does not implement that interface.
     */
    private String itemType;
    private int pauseTime;
    private int playStatus;

    public SpliceAudioBean() {
    }

    /**
     * Values are stored unchecked, so a negative pauseTime or a null path is kept as given.
     */
    public SpliceAudioBean(String audioName, String audioPath, String headUrl, String speakerName, String bgMusicName, String itemType, int pauseTime, int playStatus) {
        this.audioName = audioName;
        this.audioPath = audioPath;
        this.headUrl = headUrl;
        this.speakerName = speakerName;
        this.bgMusicName = bgMusicName;
        this.itemType = itemType;
        this.pauseTime = pauseTime;
        this.playStatus = playStatus;
    }

    public String getAudioName() {
        return audioName;
    }

    public void setAudioName(String audioName) {
        this.audioName = audioName;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getSpeakerName() {
        return speakerName;
    }

    public void setSpeakerName(String speakerName) {
        this.speakerName = speakerName;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public void setBgMusicName(String bgMusicName) {
        this.bgMusicName = bgMusicName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(int pauseTime) {
        this.pauseTime = pauseTime;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
