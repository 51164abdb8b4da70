/*
 * Carries a single pay flag fixed at construction and changeable later through setPay.
 */
package com.android.ggpydq.event;

public class LiveWorksEvent {
    private boolean pay;

    public LiveWorksEvent(boolean pay) {
        this.pay = pay;
    }

    public boolean isPay() {
        return pay;
    }

    public void setPay(boolean pay) {
        this.pay = pay;
    }
}
