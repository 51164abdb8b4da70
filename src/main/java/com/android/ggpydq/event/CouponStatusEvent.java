package com.android.ggpydq.event;

public class CouponStatusEvent {
}
