/*
 * Groups a list of ReportTagBean items under one btagid and btagname, with a submited flag that
 * starts false. The list is null until set. getList returns the stored list itself and setList
 * keeps the given reference, so changes made to that list are seen through this object.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class ReportResponse {
    private String btagid;
    private String btagname;
    private List<ReportTagBean> list;
    private boolean submited;

    public ReportResponse() {
    }

    public String getBtagid() {
        return btagid;
    }

    public void setBtagid(String btagid) {
        this.btagid = btagid;
    }

    public String getBtagname() {
        return btagname;
    }

    public void setBtagname(String btagname) {
        this.btagname = btagname;
    }

    public List<ReportTagBean> getList() {
        return list;
    }

    public void setList(List<ReportTagBean> list) {
        this.list = list;
    }

    public boolean isSubmited() {
        return submited;
    }

    public void setSubmited(boolean submited) {
        this.submited = submited;
    }
}
