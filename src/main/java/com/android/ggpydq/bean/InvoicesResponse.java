/*
 * Pairs a List of InvoiceResponse with a lastPage flag that starts false. The setter keeps the
 * given list itself rather than a copy, so later changes to that list show through getList; it is
 * null until set.
 */
package com.android.ggpydq.bean;

import java.util.List;

public class InvoicesResponse {
    private List<InvoiceResponse> list;
    private boolean lastPage;

    public InvoicesResponse() {
    }

    public List<InvoiceResponse> getList() {
        return list;
    }

    public void setList(List<InvoiceResponse> list) {
        this.list = list;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
