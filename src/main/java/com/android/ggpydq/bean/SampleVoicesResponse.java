/*
 * Bundles a catsubname and cover with a list of SampleVoicesBean entries. The list is null until
 * setSamplemusicList is called. The getter hands back that same list object, so adding or removing
 * entries through it changes this response.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class SampleVoicesResponse {
    private String catsubname;
    private String cover;
    private List<SampleVoicesBean> samplemusicList;

    public SampleVoicesResponse() {
    }

    public String getCatsubname() {
        return catsubname;
    }

    public void setCatsubname(String catsubname) {
        this.catsubname = catsubname;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public List<SampleVoicesBean> getSamplemusicList() {
        return samplemusicList;
    }

    public void setSamplemusicList(List<SampleVoicesBean> samplemusicList) {
        this.samplemusicList = samplemusicList;
    }
}
