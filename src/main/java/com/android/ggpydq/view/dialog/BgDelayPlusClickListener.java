/*
 * Sends clicks from layout_bg_delay_plus to the fragment's shared onViewClicked, which receives
 * the clicked view and must branch on it.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
public final class BgDelayPlusClickListener extends DebouncingOnClickListener {
  public final VoiceSettingFragment fragment;

  public BgDelayPlusClickListener(VoiceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
