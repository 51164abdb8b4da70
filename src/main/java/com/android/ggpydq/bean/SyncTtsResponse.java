/*
 * Holds an audiourl string and a ttstime int. ttstime reads 0 until set, so a 0 does not show
 * whether a value was ever stored.
 */
package com.android.ggpydq.bean;

public class SyncTtsResponse {
    private String audiourl;
    private int ttstime;

    public SyncTtsResponse() {
    }

    public String getAudiourl() {
        return audiourl;
    }

    public void setAudiourl(String audiourl) {
        this.audiourl = audiourl;
    }

    public int getTtstime() {
        return ttstime;
    }

    public void setTtstime(int ttstime) {
        this.ttstime = ttstime;
    }
}
