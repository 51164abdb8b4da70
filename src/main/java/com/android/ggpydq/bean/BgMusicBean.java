/*
 * Holds one background track's URL, name and int length, plus an int playStatus that is stored and
 * read as plain state. No method here changes playStatus by itself.
 */
package com.android.ggpydq.bean;

public class BgMusicBean {
    private String bgmusicurl;
    private String bgname;
    private int bgtimelen;
    /**
     * playStatus starts at 0 when never set.
     */
    private int playStatus;

    public BgMusicBean() {
    }

    public String getBgmusicurl() {
        return bgmusicurl;
    }

    public void setBgmusicurl(String bgmusicurl) {
        this.bgmusicurl = bgmusicurl;
    }

    public String getBgname() {
        return bgname;
    }

    public void setBgname(String bgname) {
        this.bgname = bgname;
    }

    public int getBgtimelen() {
        return bgtimelen;
    }

    public void setBgtimelen(int bgtimelen) {
        this.bgtimelen = bgtimelen;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
