/*
 * Forwards debounced clicks on the search button to LocalAudioFragment.onClick, so rapid repeat
 * taps are dropped instead of run.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SearchClickListener extends DebouncingOnClickListener {
    public final LocalAudioFragment fragment;


    public SearchClickListener(LocalAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View view) {
        fragment.onClick();
    }
}
