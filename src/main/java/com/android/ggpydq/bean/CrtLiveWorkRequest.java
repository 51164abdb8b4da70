/*
 * Holds the seventeen text values of one request in a mutable bean. You can pass them all at once
 * through the full constructor, or start empty and fill each one with its setter, then read it
 * back with the matching getter. Every field is a String and nothing is checked or converted, so
 * whatever is stored, null included, comes back unchanged.
 */
package com.android.ggpydq.bean;

/**
 * No field has an initializer, so an instance made with the empty constructor returns null from
 * every getter until the matching setter runs. There is no equals, hashCode or toString override,
 * so two instances holding the same values are still different objects.
 */
public class CrtLiveWorkRequest {
    private String tag;
    private String note;
    private String videourl;
    private String videoname;
    private String wktype;
    private String cover;
    private String bgname;
    private String bgmusicurl;
    private String desp;
    private String extra;
    private String voicetext;
    private String speakerid;
    private String speakername;
    private String wkname;
    private String crgstatus;
    private String soundname;
    private String soundurl;

    /**
     * Leaves all seventeen fields null; pair it with the setters when only some values are known.
     */
    public CrtLiveWorkRequest() {
    }

    /**
     * Assigns each argument to the field of the same name, in the order the fields are declared
     * above. All seventeen parameters are Strings, so the compiler cannot catch two swapped
     * arguments; callers must follow this exact order, tag first and soundurl last.
     */
    public CrtLiveWorkRequest(String tag, String note, String videourl, String videoname, String wktype, String cover, String bgname, String bgmusicurl, String desp, String extra, String voicetext, String speakerid, String speakername, String wkname, String crgstatus, String soundname, String soundurl) {
        this.tag = tag;
        this.note = note;
        this.videourl = videourl;
        this.videoname = videoname;
        this.wktype = wktype;
        this.cover = cover;
        this.bgname = bgname;
        this.bgmusicurl = bgmusicurl;
        this.desp = desp;
        this.extra = extra;
        this.voicetext = voicetext;
        this.speakerid = speakerid;
        this.speakername = speakername;
        this.wkname = wkname;
        this.crgstatus = crgstatus;
        this.soundname = soundname;
        this.soundurl = soundurl;
    }

    /**
     * The getters and setters below come in pairs, one per field, and each only reads or
     * overwrites its own field; a later setter call replaces an earlier value, including one given
     * to the constructor.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getVideoname() {
        return videoname;
    }

    public void setVideoname(String videoname) {
        this.videoname = videoname;
    }

    public String getWktype() {
        return wktype;
    }

    public void setWktype(String wktype) {
        this.wktype = wktype;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public String getBgmusicurl() {
        return bgmusicurl;
    }

    public void setBgmusicurl(String bgmusicurl) {
        this.bgmusicurl = bgmusicurl;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getVoicetext() {
        return voicetext;
    }

    public void setVoicetext(String voicetext) {
        this.voicetext = voicetext;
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

    public String getWkname() {
        return wkname;
    }

    public void setWkname(String wkname) {
        this.wkname = wkname;
    }

    public String getCrgstatus() {
        return crgstatus;
    }

    public void setCrgstatus(String crgstatus) {
        this.crgstatus = crgstatus;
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

    /**
     * Last setter; as with the others, nothing here rejects a null or empty value.
     */
    public void setSoundurl(String soundurl) {
        this.soundurl = soundurl;
    }
}
