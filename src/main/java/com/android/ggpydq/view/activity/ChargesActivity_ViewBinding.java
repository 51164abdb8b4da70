/*
 * Butter Knife binding for the fee screen. It looks up the required RecyclerView and assigns it to
 * the activity, and unbind clears that field.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class ChargesActivity_ViewBinding implements Unbinder {
    public ChargesActivity target;

    public ChargesActivity_ViewBinding(ChargesActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ChargesActivity target = this.target;
        // unbind works only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
