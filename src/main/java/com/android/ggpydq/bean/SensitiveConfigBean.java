package com.android.ggpydq.bean;

public class SensitiveConfigBean {

    public static class SensitiveCheckBean {
    }
}
