/*
 * Binds the fragment's tab strip and pager fields to views in the inflated layout by id, and
 * clears them again on unbind. Butterknife's Utils throws if either view is missing or has the
 * wrong type.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class MusicLineFragment_ViewBinding implements Unbinder {
  public MusicLineFragment target;

  public MusicLineFragment_ViewBinding(MusicLineFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public final void unbind() {
    MusicLineFragment target = this.target;
    // Unbinding twice fails fast here, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
