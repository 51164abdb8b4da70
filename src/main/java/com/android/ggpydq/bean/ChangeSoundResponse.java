/*
 * Holds one mp3url String, which stays null until set.
 */
package com.android.ggpydq.bean;

public class ChangeSoundResponse {
    private String mp3url;

    public ChangeSoundResponse() {
    }

    public String getMp3url() {
        return mp3url;
    }

    public void setMp3url(String mp3url) {
        this.mp3url = mp3url;
    }
}
