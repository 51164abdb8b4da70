/*
 * Carries one open flag, fixed at construction unless setOpen later changes it.
 */
package com.android.ggpydq.event;

public class VipStatusEvent {
    private boolean open;

    public VipStatusEvent(boolean open) {
        this.open = open;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
