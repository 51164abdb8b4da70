/*
 * Carries an eventType string chosen by the sender; nothing here limits it to fixed values, so
 * receivers compare the text.
 */
package com.android.ggpydq.event;

public class KeyboardEvent {
    private String eventType;

    public KeyboardEvent(String eventType) {
        this.eventType = eventType;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }
}
