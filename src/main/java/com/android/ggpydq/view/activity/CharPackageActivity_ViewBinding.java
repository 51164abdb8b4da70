/*
 * Butter Knife binding for the char-package screen. It assigns the grid RecyclerView and the
 * notice TextView to the activity's fields, with no click handlers. unbind nulls those fields
 * once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class CharPackageActivity_ViewBinding implements Unbinder {
    public CharPackageActivity target;

    public CharPackageActivity_ViewBinding(CharPackageActivity target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or the view has the wrong type.
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.textView3 = Utils.castView(Utils.findRequiredView(source, R.id.textView3, "field 'textView3'"), R.id.textView3, "field 'textView3'", TextView.class);
    }

    @Override
    public final void unbind() {
        CharPackageActivity target = this.target;
        // Calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.textView3 = null;
    }
}
