/*
 * Bundles sixteen values into one event object: the ttsWords text, three anchor strings,
 * selectedSpeed, background track name and URL, two volumes, two delays, intonation, emotion,
 * emotiondegree, oldwkid and the workPage flag. The constructor takes every value at once in
 * declaration order and assigns each field directly; setters let single values change afterwards.
 */
package com.android.ggpydq.event;

public class ReeditWorksEvent {
    private boolean workPage;
    private String ttsWords;
    private String anchorHead;
    private String anchorName;
    private String anchorCode;
    /**
     * selectedSpeed is text, not a number, so two speeds compare as strings unless parsed.
     */
    private String selectedSpeed;
    private String bgMusicName;
    private String bgMusicUrl;
    /**
     * Volumes are doubles here, while WorkResponse holds bgvolume and textvolume as strings;
     * building this event from a WorkResponse needs a parse, which throws on null or non-numeric
     * text.
     */
    private double textVolume;
    private double bgVolume;
    /**
     * Delays are ints, the same type as WorkResponse's bgdelaytime and textdelaytime, so they copy
     * across without conversion.
     */
    private int textDelayTime;
    private int bgDelayTime;
    /**
     * intonation, emotion and emotiondegree are all strings, and no fixed set of values is
     * enforced here.
     */
    private String intonation;
    private String emotion;
    private String emotiondegree;
    /**
     * oldwkid is a String with no check here; null is stored as given.
     */
    private String oldwkid;

    /**
     * Seven adjacent String parameters, then two doubles and two ints in pairs, let order mistakes
     * compile silently: swapping bgMusicName and bgMusicUrl, or textDelayTime and bgDelayTime,
     * type-checks and just stores the values in the wrong fields.
     */
    public ReeditWorksEvent(boolean workPage, String ttsWords, String anchorHead, String anchorName, String anchorCode, String selectedSpeed, String bgMusicName, String bgMusicUrl, double textVolume, double bgVolume, int textDelayTime, int bgDelayTime, String intonation, String emotion, String emotiondegree, String oldwkid) {
        this.workPage = workPage;
        this.ttsWords = ttsWords;
        this.anchorHead = anchorHead;
        this.anchorName = anchorName;
        this.anchorCode = anchorCode;
        this.selectedSpeed = selectedSpeed;
        this.bgMusicName = bgMusicName;
        this.bgMusicUrl = bgMusicUrl;
        this.textVolume = textVolume;
        this.bgVolume = bgVolume;
        this.textDelayTime = textDelayTime;
        this.bgDelayTime = bgDelayTime;
        this.intonation = intonation;
        this.emotion = emotion;
        this.emotiondegree = emotiondegree;
        this.oldwkid = oldwkid;
    }

    public boolean isWorkPage() {
        return workPage;
    }

    public void setWorkPage(boolean workPage) {
        this.workPage = workPage;
    }

    public String getTtsWords() {
        return ttsWords;
    }

    public void setTtsWords(String ttsWords) {
        this.ttsWords = ttsWords;
    }

    public String getAnchorHead() {
        return anchorHead;
    }

    public void setAnchorHead(String anchorHead) {
        this.anchorHead = anchorHead;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getAnchorCode() {
        return anchorCode;
    }

    public void setAnchorCode(String anchorCode) {
        this.anchorCode = anchorCode;
    }

    public String getSelectedSpeed() {
        return selectedSpeed;
    }

    public void setSelectedSpeed(String selectedSpeed) {
        this.selectedSpeed = selectedSpeed;
    }

    public String getBgMusicName() {
        return bgMusicName;
    }

    public void setBgMusicName(String bgMusicName) {
        this.bgMusicName = bgMusicName;
    }

    public String getBgMusicUrl() {
        return bgMusicUrl;
    }

    public void setBgMusicUrl(String bgMusicUrl) {
        this.bgMusicUrl = bgMusicUrl;
    }

    public double getTextVolume() {
        return textVolume;
    }

    public void setTextVolume(double textVolume) {
        this.textVolume = textVolume;
    }

    public double getBgVolume() {
        return bgVolume;
    }

    public void setBgVolume(double bgVolume) {
        this.bgVolume = bgVolume;
    }

    public int getTextDelayTime() {
        return textDelayTime;
    }

    public void setTextDelayTime(int textDelayTime) {
        this.textDelayTime = textDelayTime;
    }

    public int getBgDelayTime() {
        return bgDelayTime;
    }

    public void setBgDelayTime(int bgDelayTime) {
        this.bgDelayTime = bgDelayTime;
    }

    public String getIntonation() {
        return intonation;
    }

    public void setIntonation(String intonation) {
        this.intonation = intonation;
    }

    public String getEmotion() {
        return emotion;
    }

    public void setEmotion(String emotion) {
        this.emotion = emotion;
    }

    public String getEmotiondegree() {
        return emotiondegree;
    }

    public void setEmotiondegree(String emotiondegree) {
        this.emotiondegree = emotiondegree;
    }

    public String getOldwkid() {
        return oldwkid;
    }

    public void setOldwkid(String oldwkid) {
        this.oldwkid = oldwkid;
    }
}
