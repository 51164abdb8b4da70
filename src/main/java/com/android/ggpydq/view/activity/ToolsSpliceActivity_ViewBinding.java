/*
 * Binds the list and the refresh layout of ToolsSpliceActivity to its fields and forwards clicks
 * on the OK button to onViewClicked. unbind clears the fields and removes that listener.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 拼接作品
 */
public class ToolsSpliceActivity_ViewBinding implements Unbinder {
    public ToolsSpliceActivity target;
    public View okView;

    public ToolsSpliceActivity_ViewBinding(final ToolsSpliceActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mSmartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'mSmartRefresh'"), R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);

        View view;
        // tv_ok has no field in the activity, so its view is kept only in okView, where unbind can
        // find it to detach the listener. A missing id throws IllegalStateException here.
        view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        ToolsSpliceActivity target = this.target;
        // Nulling target first makes any repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.mRecyclerView = null;
            target.mSmartRefresh = null;

            okView.setOnClickListener(null);
            okView = null;
        }
    }
}
