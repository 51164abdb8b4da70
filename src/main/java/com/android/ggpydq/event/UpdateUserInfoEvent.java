/*
 * Carries one update flag; it can be constructed false, so receivers check isUpdate() rather than
 * assume true.
 */
package com.android.ggpydq.event;

public class UpdateUserInfoEvent {
    private boolean update;

    public UpdateUserInfoEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
