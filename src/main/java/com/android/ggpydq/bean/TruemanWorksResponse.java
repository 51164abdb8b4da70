/*
 * One page of TruemanWorksBean results: the list holds that page's items and lastPage tells a
 * pager whether another request can follow.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class TruemanWorksResponse {
    private List<TruemanWorksBean> list;
    private boolean lastPage;

    public TruemanWorksResponse() {
    }

    public List<TruemanWorksBean> getList() {
        return list;
    }

    public void setList(List<TruemanWorksBean> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
