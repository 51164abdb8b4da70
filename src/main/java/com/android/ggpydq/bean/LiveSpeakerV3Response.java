package com.android.ggpydq.bean;

public class LiveSpeakerV3Response {
}
