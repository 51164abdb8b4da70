/*
 * Extends ButterKnife's DebouncingOnClickListener, so a click that arrives before the main thread
 * re-enables debounced clicks is dropped; holds the activity until unbind removes this listener
 * from its view.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on tv_selected to the activity's onClick.
 */
  public final class TvSelectedClickListener extends DebouncingOnClickListener {
    public final InvoiceActivity activity;

  public TvSelectedClickListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  @Override public final void doClick(View clickView) {
      activity.onClick(clickView);
  }
}
