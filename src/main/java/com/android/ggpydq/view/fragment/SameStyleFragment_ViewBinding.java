/*
 * Binds SameStyleFragment's RecyclerView from the inflated root and clears it on unbind.
 * findRequiredView throws if the recyclerView id is missing. A second unbind throws
 * IllegalStateException because target is already null by then.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class SameStyleFragment_ViewBinding implements Unbinder {
    public SameStyleFragment target;

    public SameStyleFragment_ViewBinding(SameStyleFragment sameStyleFragment, View view) {
        this.target = sameStyleFragment;
        sameStyleFragment.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        SameStyleFragment sameStyleFragment = this.target;
        if (sameStyleFragment != null) {
            this.target = null;
            sameStyleFragment.mRecyclerView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
