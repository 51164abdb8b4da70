package com.android.ggpydq.view.fragment;

import android.view.View;

/**
 * Listener for iv_play. doClick passes the clicked view to the fragment's onViewClicked.
 */
public final class PlayClickListener extends DebouncingOnClickListener {

    private final RecordingDetailFragment target;

    public PlayClickListener(RecordingDetailFragment recordingDetailFragment) {
        this.target = recordingDetailFragment;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }

}
