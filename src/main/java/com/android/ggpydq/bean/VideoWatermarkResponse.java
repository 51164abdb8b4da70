package com.android.ggpydq.bean;

public class VideoWatermarkResponse {

    public static class BodyBean {
    }
}
