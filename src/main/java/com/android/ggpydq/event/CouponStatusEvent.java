/*
 * Carries one status string, set at construction and replaceable through setStatus; null is
 * accepted.
 */
package com.android.ggpydq.event;

public class CouponStatusEvent {
    private String status;

    public CouponStatusEvent(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
