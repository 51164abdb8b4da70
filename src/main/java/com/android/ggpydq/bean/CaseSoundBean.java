/*
 * Describes one sound sample with a label, a name, two separate URL fields (soundurl and url) and
 * an int playStatus. The two URLs are independent, and nothing here picks one over the other.
 */
package com.android.ggpydq.bean;

public class CaseSoundBean {
    private String label;
    /**
     * playStatus is 0 until set.
     */
    private int playStatus;
    private String soundname;
    private String soundurl;
    private String url;

    public CaseSoundBean() {
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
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

    public void setSoundurl(String soundurl) {
        this.soundurl = soundurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
