/*
 * Pairs an int type with an orderInfo string; the two-argument constructor sets both, while the
 * no-argument one leaves type at 0 and orderInfo null.
 */
package com.android.ggpydq.bean;

public class PayResultBean {
    private int type;
    private String orderInfo;

    public PayResultBean() {
    }

    public PayResultBean(int type, String orderInfo) {
        this.type = type;
        this.orderInfo = orderInfo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
