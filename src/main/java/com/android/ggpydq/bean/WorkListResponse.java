/*
 * One page of WorkResponse items with a lastPage flag; lastPage defaults to false, so an instance
 * built without it reads as "more pages follow".
 */
package com.android.ggpydq.bean;

import java.util.List;

public class WorkListResponse {
    private List<WorkResponse> list;
    private boolean lastPage;

    public WorkListResponse() {
    }

    public List<WorkResponse> getList() {
        return list;
    }

    public void setList(List<WorkResponse> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
