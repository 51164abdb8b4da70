package com.android.ggpydq.bean;

public class CashOrderResponse {

    public static class Orderparams4webchatBean {
    }
}
