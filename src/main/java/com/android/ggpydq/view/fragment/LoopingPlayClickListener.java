/*
 * Forwards a debounced click on the looping-play layout to the fragment's onViewClicked, the same
 * method the other four listeners call, along with the clicked view.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class LoopingPlayClickListener extends DebouncingOnClickListener {

    private final RecordingDetailFragment target;

    public LoopingPlayClickListener(RecordingDetailFragment recordingDetailFragment) {
        this.target = recordingDetailFragment;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }

}
