/*
 * Holds remjb as a double and remsec as an int. Both read 0 until their setters run, so an unset
 * value can't be told apart from a real zero.
 */
package com.android.ggpydq.bean;

public class RewardTaskResponse {
    private double remjb;
    private int remsec;

    public RewardTaskResponse() {
    }

    public double getRemjb() {
        return remjb;
    }

    public void setRemjb(double remjb) {
        this.remjb = remjb;
    }

    public int getRemsec() {
        return remsec;
    }

    public void setRemsec(int remsec) {
        this.remsec = remsec;
    }
}
