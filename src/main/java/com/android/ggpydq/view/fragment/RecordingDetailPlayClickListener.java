/*
 * Sends debounced taps on the detail screen's play button into
 * RecordingDetailFragment.onViewClicked. The base class drops taps that come too close together,
 * so a quick double tap reaches the fragment once.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Listener for iv_play. doClick passes the clicked view to the fragment's onViewClicked.
 */
public final class RecordingDetailPlayClickListener extends DebouncingOnClickListener {

    private final RecordingDetailFragment target;

    public RecordingDetailPlayClickListener(RecordingDetailFragment recordingDetailFragment) {
        this.target = recordingDetailFragment;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }

}
