/*
 * Looks up HumanListNewFragment's RecyclerView and stores it in the fragment, and unbind clears
 * it. findRequiredView throws when the id is missing from the layout.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;


/**
 * This class is used in Butter Knife for binding views.
 *
 */
public class HumanListNewFragment_ViewBinding implements Unbinder {
    public HumanListNewFragment target;

    public HumanListNewFragment_ViewBinding( HumanListNewFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        HumanListNewFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;

    }
}
