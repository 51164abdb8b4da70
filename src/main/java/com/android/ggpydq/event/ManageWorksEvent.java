package com.android.ggpydq.event;

public class ManageWorksEvent {
}
