/*
 * Holds one status string, which stays null until setStatus stores a value.
 */
package com.android.ggpydq.bean;

public class OrderStatusResponse {
    private String status;

    public OrderStatusResponse() {
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
