/*
 * Binds the sliding tab bar and the ViewPager of a WorksFragment's layout to its fields. unbind,
 * allowed once, sets both back to null, which is what onMessage checks for.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

public class WorksFragment_ViewBinding implements Unbinder {
  public WorksFragment target;

  /**
   * Each id is required; a missing or mistyped view makes the lookup throw with the field's name.
   */
  public WorksFragment_ViewBinding(WorksFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    WorksFragment target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
