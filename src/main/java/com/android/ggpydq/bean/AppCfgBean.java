package com.android.ggpydq.bean;

public class AppCfgBean {

    public static class CiShubaoBean {
    }

    public static class ZifubaoBean {
    }
}
