/*
 * Hands each click on the add-audio view that the debouncing base class lets through to the
 * activity's onViewClicked, passing the clicked view unchanged.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class AudioCrackActivity_ViewBinding$AddAudioClickListener extends DebouncingOnClickListener {
    public final AudioCrackActivity activity;

    public AudioCrackActivity_ViewBinding$AddAudioClickListener(AudioCrackActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
