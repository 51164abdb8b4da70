package com.android.ggpydq.view.activity;

import android.view.View;

import app.span.ClickableSpanBase;

/**
 * Clicks on the reminder text are received and deliberately ignored.
 */
public final class ReminderClickSpan extends ClickableSpanBase {

    @Override
    public final void onClick(View v) {
    }

}
