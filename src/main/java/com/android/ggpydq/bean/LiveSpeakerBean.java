package com.android.ggpydq.bean;

public class LiveSpeakerBean {

    public static class Firsttone {
    }
}
