/*
 * Collects twenty-four String values for one request in a mutable bean, filled either through one
 * positional constructor or through setters one at a time. Every field is held as text, including
 * speechrate, textvolume, bgvolume, textdelaytime, bgdelaytime and emotiondegree. No range, unit
 * or format is checked here, and null stays null.
 */
package com.android.ggpydq.bean;

/**
 * No equals, hashCode or toString override. wktype, bgname, voicetext, wkname and speakerid share
 * names with CrtLiveWorkRequest fields, but there is no common base type, so a change to one class
 * does not carry over to the other.
 */
public class MakeWorksRequest {
    private String wktype;
    private String musicpath;
    private String headpath;
    private String voiceauthor;
    /**
     * speakercode, voiceauthor and speakerid are separate fields; setting one never fills or
     * checks the others.
     */
    private String speakercode;
    private String speechrate;
    private String bgname;
    /**
     * bgname and bgmusic are independent; nothing here keeps them consistent with each other.
     */
    private String bgmusic;
    private String voicetext;
    private String textvolume;
    private String bgvolume;
    /**
     * Like bgdelaytime below, it is stored exactly as given, with no conversion to a number.
     */
    private String textdelaytime;
    private String bgdelaytime;
    private String intonation;
    private String wkname;
    private String mp4url;
    /**
     * mp4url and shareurl are plain text; nothing here checks that either is a well-formed
     * address.
     */
    private String shareurl;
    private String exttype;
    private String membertype;
    private String speakerid;
    private String emotion;
    private String emotiondegree;
    /**
     * oldwkid and wkidsuffix are two independent strings; this class never combines them or checks
     * either.
     */
    private String oldwkid;
    private String wkidsuffix;

    /**
     * Leaves all twenty-four fields null, which suits callers that know only some values.
     */
    public MakeWorksRequest() {
    }

    /**
     * Takes twenty-four String parameters, assigned in declaration order with wktype first and
     * wkidsuffix last. Because all share one type, swapping two arguments still compiles and
     * silently stores values in the wrong fields.
     */
    public MakeWorksRequest(String wktype, String musicpath, String headpath, String voiceauthor, String speakercode, String speechrate, String bgname, String bgmusic, String voicetext, String textvolume, String bgvolume, String textdelaytime, String bgdelaytime, String intonation, String wkname, String mp4url, String shareurl, String exttype, String membertype, String speakerid, String emotion, String emotiondegree, String oldwkid, String wkidsuffix) {
        this.wktype = wktype;
        this.musicpath = musicpath;
        this.headpath = headpath;
        this.voiceauthor = voiceauthor;
        this.speakercode = speakercode;
        this.speechrate = speechrate;
        this.bgname = bgname;
        this.bgmusic = bgmusic;
        this.voicetext = voicetext;
        this.textvolume = textvolume;
        this.bgvolume = bgvolume;
        this.textdelaytime = textdelaytime;
        this.bgdelaytime = bgdelaytime;
        this.intonation = intonation;
        this.wkname = wkname;
        this.mp4url = mp4url;
        this.shareurl = shareurl;
        this.exttype = exttype;
        this.membertype = membertype;
        this.speakerid = speakerid;
        this.emotion = emotion;
        this.emotiondegree = emotiondegree;
        this.oldwkid = oldwkid;
        this.wkidsuffix = wkidsuffix;
    }

    /**
     * Each getter and setter below touches only its own field; a setter call replaces any value
     * the constructor stored.
     */
    public String getWktype() {
        return wktype;
    }

    public void setWktype(String wktype) {
        this.wktype = wktype;
    }

    public String getMusicpath() {
        return musicpath;
    }

    public void setMusicpath(String musicpath) {
        this.musicpath = musicpath;
    }

    public String getHeadpath() {
        return headpath;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    public String getVoiceauthor() {
        return voiceauthor;
    }

    public void setVoiceauthor(String voiceauthor) {
        this.voiceauthor = voiceauthor;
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

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public String getBgmusic() {
        return bgmusic;
    }

    public void setBgmusic(String bgmusic) {
        this.bgmusic = bgmusic;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public void setVoicetext(String voicetext) {
        this.voicetext = voicetext;
    }

    public String getTextvolume() {
        return textvolume;
    }

    public void setTextvolume(String textvolume) {
        this.textvolume = textvolume;
    }

    public String getBgvolume() {
        return bgvolume;
    }

    public void setBgvolume(String bgvolume) {
        this.bgvolume = bgvolume;
    }

    public String getTextdelaytime() {
        return textdelaytime;
    }

    public void setTextdelaytime(String textdelaytime) {
        this.textdelaytime = textdelaytime;
    }

    public String getBgdelaytime() {
        return bgdelaytime;
    }

    public void setBgdelaytime(String bgdelaytime) {
        this.bgdelaytime = bgdelaytime;
    }

    public String getIntonation() {
        return intonation;
    }

    public void setIntonation(String intonation) {
        this.intonation = intonation;
    }

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    public String getMp4url() {
        return mp4url;
    }

    public void setMp4url(String mp4url) {
        this.mp4url = mp4url;
    }

    public String getShareurl() {
        return shareurl;
    }

    public void setShareurl(String shareurl) {
        this.shareurl = shareurl;
    }

    public String getExttype() {
        return exttype;
    }

    public void setExttype(String exttype) {
        this.exttype = exttype;
    }

    public String getMembertype() {
        return membertype;
    }

    public void setMembertype(String membertype) {
        this.membertype = membertype;
    }

    public String getSpeakerid() {
        return speakerid;
    }

    public void setSpeakerid(String speakerid) {
        this.speakerid = speakerid;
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

    public String getWkidsuffix() {
        return wkidsuffix;
    }

    /**
     * Last setter; it stores even an empty string unchanged.
     */
    public void setWkidsuffix(String wkidsuffix) {
        this.wkidsuffix = wkidsuffix;
    }
}
