/*
 * Bundles a text, an int delayTime, a download flag and a file name. The four-argument constructor
 * fills them in that order, and the empty one leaves null, 0 and false for setters or a
 * deserializer.
 */
package com.android.ggpydq.bean;

public class ContentModel {
    private String fileText;
    private int delayTime;
    private boolean download;
    private String fileName;

    public ContentModel() {
    }

    /**
     * Arguments run fileText, delayTime, download, fileName, so the two Strings can be swapped by
     * mistake without a compile error.
     */
    public ContentModel(String fileText, int delayTime, boolean download, String fileName) {
        this.fileText = fileText;
        this.delayTime = delayTime;
        this.download = download;
        this.fileName = fileName;
    }

    public String getFileText() {
        return fileText;
    }

    public void setFileText(String fileText) {
        this.fileText = fileText;
    }

    public int getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public boolean isDownload() {
        return download;
    }

    public void setDownload(boolean download) {
        this.download = download;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
