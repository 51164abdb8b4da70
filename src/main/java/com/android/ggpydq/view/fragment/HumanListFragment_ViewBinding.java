/*
 * Looks up HumanListFragment's two lists and its content and empty layouts and stores them in its
 * fields; no click handlers are bound, so unbind only clears the fields. findRequiredView throws
 * when an id is missing from the layout, and castView checks each view's type.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;


/**
 * This class is used in Butter Knife for binding views.
 *
 */
public class HumanListFragment_ViewBinding implements Unbinder {
    public HumanListFragment target;

    public HumanListFragment_ViewBinding( HumanListFragment target, View source) {
        this.target = target;

        target.mRvTop = Utils.castView(Utils.findRequiredView(source, R.id.rv_top, "field 'mRvTop'"), R.id.rv_top,
                "field 'mRvTop'", RecyclerView.class);
        target.mRvBottom = Utils.castView(Utils.findRequiredView(source, R.id.rv_bottom, "field 'mRvBottom'"),
                R.id.rv_bottom, "field 'mRvBottom'", RecyclerView.class);
        target.llContent = Utils.castView(Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'"),
                R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.llEmpty = Utils.castView(Utils.findRequiredView(source, R.id.ll_empty, "field 'llEmpty'"),
                R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);

    }

    @Override
    public final void unbind() {
        HumanListFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared first, so only one unbind can get past the check above.
        this.target = null;

        target.mRvTop = null;
        target.mRvBottom = null;
        target.llContent = null;
        target.llEmpty = null;
    }
}
