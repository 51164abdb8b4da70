/*
 * Holds one entry's text attributes plus two state values, playStatus and check, which setters can
 * change after creation.
 */
package com.android.ggpydq.bean;

public class EmotionBean {
    private String code;
    private String desc;
    private String icon_app;
    /**
     * An int with no initializer, so it starts at 0; nothing here limits which values may be set.
     */
    private int playStatus;
    private String title;
    private String url;
    /**
     * Starts false. Its getter follows the boolean pattern as isCheck, while the setter is
     * setCheck.
     */
    private boolean check;

    public EmotionBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon_app() {
        return icon_app;
    }

    public void setIcon_app(String icon_app) {
        this.icon_app = icon_app;
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
