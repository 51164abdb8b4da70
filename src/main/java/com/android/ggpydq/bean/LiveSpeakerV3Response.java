/*
 * Groups a catname with a List of LiveSpeakerBean and a selected flag that starts false. The list
 * is kept as given, not copied, and is null until setList runs.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class LiveSpeakerV3Response {
    private String catname;
    private List<LiveSpeakerBean> list;
    private boolean selected;

    public LiveSpeakerV3Response() {
    }

    public String getCatname() {
        return catname;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public List<LiveSpeakerBean> getList() {
        return list;
    }

    public void setList(List<LiveSpeakerBean> list) {
        this.list = list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
