/*
 * Passes each click on the view it is attached to on to VoiceSettingFragment.onViewClicked,
 * handing over the clicked view so one shared handler can tell buttons apart.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
public final class BgDelayMinusClickListener extends DebouncingOnClickListener {
  public final VoiceSettingFragment fragment;

  public BgDelayMinusClickListener(VoiceSettingFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The base class decides when doClick runs; a click it drops never reaches the fragment.
   */
  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
