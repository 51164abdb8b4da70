package com.android.ggpydq.bean;

public class AudioChangeParamResponse {

    public static class SoundListBean {
    }
}
