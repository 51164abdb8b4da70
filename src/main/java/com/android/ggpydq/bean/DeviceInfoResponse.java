/*
 * Wraps one did String, which stays null until setDid stores a value for getDid.
 */
package com.android.ggpydq.bean;

public class DeviceInfoResponse {
    private String did;

    public DeviceInfoResponse() {
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }
}
