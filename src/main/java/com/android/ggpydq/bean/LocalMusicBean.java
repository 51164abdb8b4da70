/*
 * Holds musicName, musicPath and musicTime as Strings plus an int playStatus; an instance can be
 * built empty or filled all at once.
 */
package com.android.ggpydq.bean;

public class LocalMusicBean {
    private String musicName;
    private String musicPath;
    /**
     * musicTime is text, so nothing here parses or checks it.
     */
    private String musicTime;
    private int playStatus;

    public LocalMusicBean() {
    }

    /**
     * Arguments follow field order with playStatus last. The three String parameters can be
     * swapped without a compile error, but the int cannot.
     */
    public LocalMusicBean(String musicName, String musicPath, String musicTime, int playStatus) {
        this.musicName = musicName;
        this.musicPath = musicPath;
        this.musicTime = musicTime;
        this.playStatus = playStatus;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }

    public String getMusicTime() {
        return musicTime;
    }

    public void setMusicTime(String musicTime) {
        this.musicTime = musicTime;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }
}
