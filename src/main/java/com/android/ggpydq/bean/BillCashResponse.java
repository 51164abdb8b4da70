package com.android.ggpydq.bean;

public class BillCashResponse {

    public static class BillCashBean {
    }
}
