/*
 * Passes debounced clicks from its row to CommonVipFragment.onViewClicked, which serves both rows
 * and tells them apart by view id.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class WeChatClickListener extends DebouncingOnClickListener {
    public final CommonVipFragment fragment;

    public WeChatClickListener(CommonVipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
