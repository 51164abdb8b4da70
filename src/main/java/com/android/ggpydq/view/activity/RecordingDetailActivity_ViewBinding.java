/*
 * Binds RecordingDetailActivity's pager, tab labels and underline views, and routes the back area
 * and both tab areas to its onClick through debouncing listeners. unbind clears the fields and
 * listeners and throws if it is called twice.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class RecordingDetailActivity_ViewBinding implements Unbinder {
  public RecordingDetailActivity target;

  /**
   * These views are bound only for clicks and have no activity fields, so they are kept here for
   * unbind to detach.
   */
  public View viewBack;

  public View viewWkDetails;

  public View viewUseJiaocheng;

  public RecordingDetailActivity_ViewBinding(final RecordingDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.tv_wk_details = Utils.castView(Utils.findRequiredView(source, R.id.tv_wk_details, "field 'tv_wk_details'"), R.id.tv_wk_details, "field 'tv_wk_details'", TextView.class);
    // The underline views are declared as plain View fields, so they are assigned without
    // castView.
    target.view_wk_details = Utils.findRequiredView(source, R.id.view_wk_details, "field 'view_wk_details'");
    target.tv_use_jiaocheng = Utils.castView(Utils.findRequiredView(source, R.id.tv_use_jiaocheng, "field 'tv_use_jiaocheng'"), R.id.tv_use_jiaocheng, "field 'tv_use_jiaocheng'", TextView.class);
    target.view_use_jiaocheng = Utils.findRequiredView(source, R.id.view_use_jiaocheng, "field 'view_use_jiaocheng'");
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new RecordingBackClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_wk_details, "method 'onClick'");
    viewWkDetails = view;
    view.setOnClickListener(new WkDetailsClickListener(target));
    view = Utils.findRequiredView(source, R.id.layout_use_jiaocheng, "method 'onClick'");
    viewUseJiaocheng = view;
    view.setOnClickListener(new UseJiaochengClickListener(target));
  }

  @Override
  public final void unbind() {
    RecordingDetailActivity target = this.target;
    // target is nulled on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so it no longer references the bound layout.
    target.mViewPager = null;
    target.tv_wk_details = null;
    target.view_wk_details = null;
    target.tv_use_jiaocheng = null;
    target.view_use_jiaocheng = null;

    // Removing each listener drops the reference it holds to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWkDetails.setOnClickListener(null);
    viewWkDetails = null;
    viewUseJiaocheng.setOnClickListener(null);
    viewUseJiaocheng = null;
  }
}
