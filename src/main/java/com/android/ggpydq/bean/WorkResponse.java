/*
 * Holds one work's fields as plain properties with a getter and setter each and no logic. Numeric
 * settings are split across types: audioutime is long; bgdelaytime, textdelaytime, txtnum and
 * playStatus are ints; bgvolume, textvolume, speechrate, emotion and emotiondegree are strings.
 * Every field starts at its Java default (null, 0 or false) until a setter runs, so an unset int
 * reads as 0 rather than as absent.
 */
package com.android.ggpydq.bean;

public class WorkResponse {
    /**
     * Kept as long; narrowing it to int silently wraps values above 2147483647.
     */
    private long audioutime;
    /**
     * An int, unlike bgvolume beside it, so a zero here cannot be told apart from a missing value.
     */
    private int bgdelaytime;
    private String bgmusic;
    private String bgname;
    /**
     * A string, not a number; code that mixes it with a numeric level must parse it first, and
     * Double.parseDouble throws on null or empty text.
     */
    private String bgvolume;
    private String crgstatus;
    private String emotion;
    private String emotiondegree;
    private String exttype;
    private String headpath;
    private String intonation;
    private String mp4url;
    private String musicpath;
    /**
     * An int with no named values here; 0 is both the default and whatever state 0 means to
     * callers, so a fresh instance starts in that state.
     */
    private int playStatus;
    private String shareurl;
    private String speakercode;
    private String speechrate;
    /**
     * The same int-versus-string split as the background pair: textdelaytime is an int while
     * textvolume is a string.
     */
    private int textdelaytime;
    private String textvolume;
    /**
     * An int count; setTxtnum does no range check, so negative values are stored as given.
     */
    private int txtnum;
    private String voiceauthor;
    /**
     * voicetext has no length cap here and txtnum is stored separately, so the two can disagree if
     * only one of them is updated.
     */
    private String voicetext;
    /**
     * wkid is a String, so compare ids with equals, not ==, which tests reference identity.
     */
    private String wkid;
    private String wkname;
    private String wktype;
    /**
     * select and unfold default to false and have no counterpart among the other fields; they are
     * plain flags changed only through their setters.
     */
    private boolean select;
    private boolean unfold;

    public WorkResponse() {
    }

    public long getAudioutime() {
        return audioutime;
    }

    public void setAudioutime(long audioutime) {
        this.audioutime = audioutime;
    }

    public int getBgdelaytime() {
        return bgdelaytime;
    }

    public void setBgdelaytime(int bgdelaytime) {
        this.bgdelaytime = bgdelaytime;
    }

    public String getBgmusic() {
        return bgmusic;
    }

    public void setBgmusic(String bgmusic) {
        this.bgmusic = bgmusic;
    }

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public String getBgvolume() {
        return bgvolume;
    }

    public void setBgvolume(String bgvolume) {
        this.bgvolume = bgvolume;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public void setCrgstatus(String crgstatus) {
        this.crgstatus = crgstatus;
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

    public String getExttype() {
        return exttype;
    }

    public void setExttype(String exttype) {
        this.exttype = exttype;
    }

    public String getHeadpath() {
        return headpath;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    public String getIntonation() {
        return intonation;
    }

    public void setIntonation(String intonation) {
        this.intonation = intonation;
    }

    public String getMp4url() {
        return mp4url;
    }

    public void setMp4url(String mp4url) {
        this.mp4url = mp4url;
    }

    public String getMusicpath() {
        return musicpath;
    }

    public void setMusicpath(String musicpath) {
        this.musicpath = musicpath;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getSpeakercode() {
        return speakercode;
    }

    public void setSpeakercode(String speakercode) {
        this.speakercode = speakercode;
    }

    public String getSpeechrate() {
        return speechrate;
    }

    public void setSpeechrate(String speechrate) {
        this.speechrate = speechrate;
    }

    public int getTextdelaytime() {
        return textdelaytime;
    }

    public void setTextdelaytime(int textdelaytime) {
        this.textdelaytime = textdelaytime;
    }

    public String getTextvolume() {
        return textvolume;
    }

    public void setTextvolume(String textvolume) {
        this.textvolume = textvolume;
    }

    public int getTxtnum() {
        return txtnum;
    }

    public void setTxtnum(int txtnum) {
        this.txtnum = txtnum;
    }

    public String getVoiceauthor() {
        return voiceauthor;
    }

    public void setVoiceauthor(String voiceauthor) {
        this.voiceauthor = voiceauthor;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public void setVoicetext(String voicetext) {
        this.voicetext = voicetext;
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

    public String getWktype() {
        return wktype;
    }

    public void setWktype(String wktype) {
        this.wktype = wktype;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }
}
