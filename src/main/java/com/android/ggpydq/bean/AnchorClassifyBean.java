/*
 * Pairs a category name with its list of SpeakerBean entries; AnchorResponse holds a list of
 * these, and both fields stay null until set.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class AnchorClassifyBean {
    private String catname;
    private List<SpeakerBean> zhuboList;

    public AnchorClassifyBean() {
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public List<SpeakerBean> getZhuboList() {
        return zhuboList;
    }

    public void setZhuboList(List<SpeakerBean> zhuboList) {
        this.zhuboList = zhuboList;
    }
}
