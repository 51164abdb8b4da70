package com.android.ggpydq.bean;

public class BillGoldResponse {

    public static class BillGoldBean {
    }
}
