/*
 * Carries two views of SpeakerBean data: a flat default list, and a list of AnchorClassifyBean
 * groups that each hold their own speakers. Nothing here ties the two together.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class AnchorResponse {
    private List<SpeakerBean> defaultTtszhuboList;
    private List<AnchorClassifyBean> ttsZhuboAllList;
    /**
     * A stored flag, not computed from the lists: isEmpty returns whatever was set, false by
     * default, even when both lists are null.
     */
    private boolean empty;

    public AnchorResponse() {
    }

    public List<SpeakerBean> getDefaultTtszhuboList() {
        return defaultTtszhuboList;
    }

    public void setDefaultTtszhuboList(List<SpeakerBean> defaultTtszhuboList) {
        this.defaultTtszhuboList = defaultTtszhuboList;
    }

    public List<AnchorClassifyBean> getTtsZhuboAllList() {
        return ttsZhuboAllList;
    }

    public void setTtsZhuboAllList(List<AnchorClassifyBean> ttsZhuboAllList) {
        this.ttsZhuboAllList = ttsZhuboAllList;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }
}
