/*
 * Bridges the cancel view's debounced taps to VoiceSettingFragment.onViewClicked.
 * VoiceSettingOkClickListener takes the same path for the OK view.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
public final class VoiceSettingCancelClickListener extends DebouncingOnClickListener {
  /**
   * Final reference to the fragment; the cancel view's only listener, cleared in unbind.
   */
  public final VoiceSettingFragment fragment;

  public VoiceSettingCancelClickListener(VoiceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    // The fragment has no field for this view, so it can recognise it only by id.
    fragment.onViewClicked(view);
  }
}
