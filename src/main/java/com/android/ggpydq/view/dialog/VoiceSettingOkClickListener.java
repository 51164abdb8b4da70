/*
 * The OK button's debounced listener for VoiceSettingFragment. It ends in the same onViewClicked
 * as the cancel listener, so the two buttons differ only by the view passed along.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
public final class VoiceSettingOkClickListener extends DebouncingOnClickListener {
  public final VoiceSettingFragment fragment;

  public VoiceSettingOkClickListener(VoiceSettingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Passes the clicked view along, so the fragment can branch on its id.
   */
  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
