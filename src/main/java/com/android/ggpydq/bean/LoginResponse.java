package com.android.ggpydq.bean;

public class LoginResponse {

    public static class UserInfoBean {
    }

    public static class UserRichBean {
    }
}
