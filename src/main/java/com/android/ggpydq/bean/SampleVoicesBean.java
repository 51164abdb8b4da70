/*
 * Holds one sample voice entry: its text, speaker code, emotion, speech rate, volumes and delays,
 * background music details, cover and head paths and a music URL. It also stores playStatus and
 * unfold values, which this class only keeps and never acts on. Volumes, speech rate and
 * emotiondegree are strings, while the two delay times and playStatus are ints, so readers must
 * parse the string fields themselves. Every field is private and changes only through its setter.
 * No method checks ranges or derives one field from another.
 */
package com.android.ggpydq.bean;

public class SampleVoicesBean {
    /**
     * An int that starts at 0, so a delay that was never set reads the same as a delay of 0.
     */
    private int bgdelaytime;
    private String bgmusic;
    private String bgname;
    /**
     * Kept as a string, unlike the int delay fields, so parsing and any range check fall to
     * whoever reads it.
     */
    private String bgvolume;
    private String emotion;
    private String emotiondegree;
    private String headpath;
    private String id;
    private String musicurl;
    /**
     * Starts at 0 and is the only int here besides the two delay times; this class gives its
     * values no meaning.
     */
    private int playStatus;
    private String smpname;
    private String smptext;
    private String speakercode;
    private String speechrate;
    /**
     * An int like bgdelaytime, also 0 until set; the two delays are independent fields, and no
     * check links them.
     */
    private int textdelaytime;
    private String textvolume;
    private String voiceauthor;
    private String voicetext;
    private String zbcover;
    /**
     * Starts false and is separate from playStatus; nothing here changes one when the other is
     * set.
     */
    private boolean unfold;

    public SampleVoicesBean() {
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

    public String getHeadpath() {
        return headpath;
    }

    public void setHeadpath(String headpath) {
        this.headpath = headpath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMusicurl() {
        return musicurl;
    }

    public void setMusicurl(String musicurl) {
        this.musicurl = musicurl;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getSmpname() {
        return smpname;
    }

    public void setSmpname(String smpname) {
        this.smpname = smpname;
    }

    public String getSmptext() {
        return smptext;
    }

    public void setSmptext(String smptext) {
        this.smptext = smptext;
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

    public String getZbcover() {
        return zbcover;
    }

    public void setZbcover(String zbcover) {
        this.zbcover = zbcover;
    }

    public boolean isUnfold() {
        return unfold;
    }

    public void setUnfold(boolean unfold) {
        this.unfold = unfold;
    }
}
