package com.android.ggpydq.event;

public class UpdateUserInfoEvent {
}
