/*
 * Fills AppInfoActivity's four LinearLayout fields from the inflated layout and makes each of
 * those same rows forward taps to the activity's onClick, then undoes both in unbind. Each row is
 * looked up once and used both as the field value and as the click source. The constructor must
 * run before unbind, and unbind may run only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AppInfoActivity_ViewBinding implements Unbinder {
    public AppInfoActivity target;

    /**
     * Kept only so unbind can clear the listener on the ll_base_info row; view2 to view4 hold the
     * other three rows in the same order.
     */
    public View view1;

    public View view2;

    public View view3;

    public View view4;

    /**
     * A missing id or a view that is not a LinearLayout throws IllegalStateException from the
     * helper calls, which can leave the target partly bound.
     */
    public AppInfoActivity_ViewBinding(final AppInfoActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the description names both;
        // it only appears in the exception message if the id is missing.
        view = Utils.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo' and method 'onClick'");
        target.llBaseInfo = Utils.castView(view, R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        view1 = view;
        // The debouncing listener drops repeat taps that arrive before it re-enables itself, so a
        // double tap starts AppDetailsActivity once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_use_record, "field 'llUseRecord' and method 'onClick'");
        target.llUseRecord = Utils.castView(view, R.id.ll_use_record, "field 'llUseRecord'", LinearLayout.class);
        view2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device_read, "field 'llDeviceRead' and method 'onClick'");
        target.llDeviceRead = Utils.castView(view, R.id.ll_device_read, "field 'llDeviceRead'", LinearLayout.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_device_info, "field 'llDeviceInfo' and method 'onClick'");
        target.llDeviceInfo = Utils.castView(view, R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls target first so a second call throws instead of running on the already nulled view
     * fields.
     */
    @Override
    public final void unbind() {
        AppInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Here the same views are both the target's fields and the click rows, so they are cleared
        // from the activity first and then have their listeners removed.
        target.llBaseInfo = null;
        target.llUseRecord = null;
        target.llDeviceRead = null;
        target.llDeviceInfo = null;

        // Removing each listener drops the anonymous class that captured target, so the activity
        // is no longer reachable through these views.
        view1.setOnClickListener(null);
        view1 = null;
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
    }
}
