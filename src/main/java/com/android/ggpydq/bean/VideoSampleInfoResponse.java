package com.android.ggpydq.bean;

public class VideoSampleInfoResponse {
}
