/*
 * Stores an int playStatus, which starts at 0, beside two strings, size and smpname, which start
 * null. Each field changes only through its setter.
 */
package com.android.ggpydq.bean;

public class RealAdBean {
    private int playStatus;
    private String size;
    private String smpname;

    public RealAdBean() {
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getSmpname() {
        return smpname;
    }

    public void setSmpname(String smpname) {
        this.smpname = smpname;
    }
}
