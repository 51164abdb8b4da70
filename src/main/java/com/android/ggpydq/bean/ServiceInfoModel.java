/*
 * Holds two strings, kfurl and qyid, each null until its setter runs; nothing here validates
 * either value.
 */
package com.android.ggpydq.bean;

public class ServiceInfoModel {
    private String kfurl;
    private String qyid;

    public ServiceInfoModel() {
    }

    public String getKfurl() {
        return kfurl;
    }

    public void setKfurl(String kfurl) {
        this.kfurl = kfurl;
    }

    public String getQyid() {
        return qyid;
    }

    public void setQyid(String qyid) {
        this.qyid = qyid;
    }
}
