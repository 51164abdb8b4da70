/*
 * Binds SpeakerFragment's RecyclerView from the inflated root and clears it on unbind.
 * findRequiredView throws if the recyclerView id is missing. A second unbind throws
 * IllegalStateException because target was nulled by the first.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class SpeakerFragment_ViewBinding implements Unbinder {
    public SpeakerFragment target;

    public SpeakerFragment_ViewBinding(SpeakerFragment speakerFragment, View view) {
        this.target = speakerFragment;
        speakerFragment.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        SpeakerFragment speakerFragment = this.target;
        if (speakerFragment != null) {
            this.target = null;
            speakerFragment.mRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
