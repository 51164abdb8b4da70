package com.android.ggpydq.view.activity;

import android.view.View;

/**
 * Forwards clicks on tv_apply to the activity's onClick.
 */
  public final class TvApplyClickListener extends z0.b_2 {
    public final InvoiceActivity activity;

  public TvApplyClickListener(InvoiceActivity activity) {
    this.activity = activity;
  }

  /**
   * Same onClick as tv_selected; the clicked view tells the source apart.
   */
  @Override public final void a(View clickView) {
      activity.onClick(clickView);
  }
}
