/*
 * Binds MakeMoneyActivity's total text and container from the layout. It also attaches click
 * listeners to the back and watch-video views, and every listener forwards to onViewClicked. The
 * clicked views are kept in fields so unbind can detach their listeners.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class MakeMoneyActivity_ViewBinding implements Unbinder {
    public MakeMoneyActivity target;

    public View backView;

    public View watchVideoView;

    public MakeMoneyActivity_ViewBinding(final MakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        target.tvMoneyTotal = Utils.castView(Utils.findRequiredView(source, R.id.tv_money_total, "field 'tvMoneyTotal'"), R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
        target.flContainer = Utils.castView(Utils.findRequiredView(source, R.id.fl_container, "field 'flContainer'"), R.id.fl_container, "field 'flContainer'", FrameLayout.class);
        // The same local variable is reused for both clickable views. The fields keep each one for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new MakeMoneyBackClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_watch_video, "method 'onViewClicked'");
        watchVideoView = view;
        view.setOnClickListener(new WatchVideoClickListener(target));
    }

    @Override
    public final void unbind() {
        MakeMoneyActivity target = this.target;
        // A second unbind throws because the target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoneyTotal = null;
        target.flContainer = null;

        // Removing the listeners releases their references to the activity, so the activity is not
        // kept alive after unbinding.
        backView.setOnClickListener(null);
        backView = null;
        watchVideoView.setOnClickListener(null);
        watchVideoView = null;
    }
}
