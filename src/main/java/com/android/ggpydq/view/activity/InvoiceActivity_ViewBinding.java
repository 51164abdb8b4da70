/*
 * Connects InvoiceActivity's view fields to views found under a root view, and attaches debounced
 * click listeners to tv_selected and tv_apply, both of which forward to the activity's onClick.
 * The constructor fills every field in one pass, so a failed lookup aborts the rest of the
 * binding. unbind reverses the work and may be called only once per binding.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class InvoiceActivity_ViewBinding implements Unbinder {
  public InvoiceActivity target;

  /**
   * Held so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  public View tvSelectedView;

  public View tvApplyView;

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from source, and castView throws when the view
    // is not of the given class; the quoted text only names the field in that error.
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'mSmartRefresh'"), R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tvSelected' and method 'onClick'");
    target.tvSelected = Utils.castView(view, R.id.tv_selected, "field 'tvSelected'", TextView.class);
    tvSelectedView = view;
    view.setOnClickListener(new TvSelectedClickListener(target));
    target.tvNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum'"), R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_money, "field 'tvMoney'"), R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onClick'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new TvApplyClickListener(target));
  }

  @Override
  public final void unbind() {
    InvoiceActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.tvSelected = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.tvApply = null;

    tvSelectedView.setOnClickListener(null);
    tvSelectedView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
  }
}
