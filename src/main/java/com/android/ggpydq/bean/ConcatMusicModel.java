/*
 * Pairs a file path with an int delayTime. The two-argument constructor sets both, while the empty
 * one leaves a null path and a 0 delay for setters to fill.
 */
package com.android.ggpydq.bean;

public class ConcatMusicModel {
    private String filePath;
    private int delayTime;

    public ConcatMusicModel() {
    }

    public ConcatMusicModel(String filePath, int delayTime) {
        this.filePath = filePath;
        this.delayTime = delayTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }
}
