/*
 * Holds a single update boolean given to the constructor; receivers read isUpdate(), since false
 * is a valid value.
 */
package com.android.ggpydq.event;

public class UpdateWorksEvent {
    private boolean update;

    public UpdateWorksEvent(boolean update) {
        this.update = update;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
