/*
 * Binds FlowPathActivity's tips image and make button from a layout root. The button gets a
 * MakeClickListener, and unbind clears the image field and detaches that listener.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

public class FlowPathActivity_ViewBinding implements Unbinder {
    public FlowPathActivity target;

    public View makeButton;

    public FlowPathActivity_ViewBinding(FlowPathActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
        target.ivTips = Utils.castView(view, R.id.iv_tips, "field 'ivTips'", ImageView.class);

        // The make button has no activity field. Its view is kept here only so unbind can detach
        // the listener.
        view = Utils.findRequiredView(source, R.id.btn_make, "method 'onViewClicked'");
        makeButton = view;
        view.setOnClickListener(new MakeClickListener(target));
    }

    @Override
    public final void unbind() {
        FlowPathActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivTips = null;

        makeButton.setOnClickListener(null);
        makeButton = null;
    }
}
