/*
 * Carries a single wkid String, which stays null until setWkid stores a value.
 */
package com.android.ggpydq.bean;

public class CrtLiveWorkResponse {
    private String wkid;

    public CrtLiveWorkResponse() {
    }

    public String getWkid() {
        return wkid;
    }

    public void setWkid(String wkid) {
        this.wkid = wkid;
    }
}
