/*
 * Sends clicks from layout_speaker_delay_plus to the fragment's shared onViewClicked, passing the
 * view itself so the handler can identify which button fired.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

// Forwards debounced clicks to the fragment.
public final class SpeakerDelayPlusClickListener extends DebouncingOnClickListener {
  public final VoiceSettingFragment fragment;

  public SpeakerDelayPlusClickListener(VoiceSettingFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void doClick(View view) {
    fragment.onViewClicked(view);
  }
}
