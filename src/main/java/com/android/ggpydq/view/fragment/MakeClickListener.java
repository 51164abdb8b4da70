/*
 * Forwards a debounced click on the make row to the fragment's shared onViewClicked handler, which
 * also receives the view that was clicked.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class MakeClickListener extends DebouncingOnClickListener {

    private final RecordingDetailFragment target;

    public MakeClickListener(RecordingDetailFragment recordingDetailFragment) {
        this.target = recordingDetailFragment;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }

}
