/*
 * Forwards a debounced click on the make button to FlowPathActivity.onViewClicked, which takes no
 * view argument and opens UploadTextActivity.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MakeClickListener extends DebouncingOnClickListener {
    public final FlowPathActivity target;

    public MakeClickListener(FlowPathActivity target) {
        this.target = target;
    }

    @Override
    public final void doClick(View view) {
        target.onViewClicked();
    }
}
