/*
 * Span that makes part of the pay reminder clickable; clicking does nothing.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import app.widget.ClickableLinkSpan;

public final class ReminderClickSpan extends ClickableLinkSpan {

    @Override
    public final void onClick(View v) {
    }

}
