package com.android.ggpydq.event;

public class UseSpeakerEvent {
}
