/*
 * Carries a type string; any text, including null, is stored unchanged.
 */
package com.android.ggpydq.event;

public class WorksEvent {
    private String type;

    public WorksEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
