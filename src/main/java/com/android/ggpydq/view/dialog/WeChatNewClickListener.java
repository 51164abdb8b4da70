/*
 * Forwards layout_weixin taps to ExportDialogNewFragment.onViewClicked, which checks storage
 * permission and whether WeChat is installed before exporting.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A call-through OnClickListener that delegates clicks to
 * {@link ExportDialogNewFragment#onViewClicked(View)}.
 */
public final class WeChatNewClickListener extends DebouncingOnClickListener {
  public final ExportDialogNewFragment fragment;

  public WeChatNewClickListener(ExportDialogNewFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Reached through the debouncing base class, which drops quick repeat taps.
   */
  @Override
  public final void doClick(View arg) {
    fragment.onViewClicked(arg);
  }
}
