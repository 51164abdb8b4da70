/*
 * Pairs a List of LiveSampleBean with a lastPage flag that starts false. The setter stores the
 * given list itself, not a copy, and getList returns null until it is set.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class LiveSampleResponse {
    private List<LiveSampleBean> list;
    private boolean lastPage;

    public LiveSampleResponse() {
    }

    public List<LiveSampleBean> getList() {
        return list;
    }

    public void setList(List<LiveSampleBean> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
