/*
 * Forwards a debounced click on the MP4 export row to the fragment's shared onViewClicked handler,
 * which also receives the view that was clicked.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;

public final class ExportMp4ClickListener extends DebouncingOnClickListener {

    private final RecordingDetailFragment target;

    public ExportMp4ClickListener(RecordingDetailFragment recordingDetailFragment) {
        this.target = recordingDetailFragment;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked(view);
    }

}
