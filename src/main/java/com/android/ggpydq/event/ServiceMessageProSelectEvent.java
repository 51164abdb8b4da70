/*
 * Carries a single string, selectProString, given at construction; setSelectProString replaces it,
 * and no format or null check is applied.
 */
package com.android.ggpydq.event;

public class ServiceMessageProSelectEvent {
    private String selectProString;

    public ServiceMessageProSelectEvent(String selectProString) {
        this.selectProString = selectProString;
    }

    public String getSelectProString() {
        return selectProString;
    }

    public void setSelectProString(String selectProString) {
        this.selectProString = selectProString;
    }
}
