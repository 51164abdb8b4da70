/*
 * Carries an eventType string; any value, including null, is stored, so receivers must match the
 * exact text.
 */
package com.android.ggpydq.event;

public class ManageWorksEvent {
    private String eventType;

    public ManageWorksEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
