/*
 * Binds SameStyleActivity's tab strip, pager and back container from an inflated layout and nulls
 * them in unbind. A missing or mistyped view fails at bind time with the field name in the
 * message.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class SameStyleActivity_ViewBinding implements Unbinder {
  public SameStyleActivity target;

  public SameStyleActivity_ViewBinding(SameStyleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'");
    target.mTabLayout = Utils.castView(view, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);

    view = Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'");
    target.mViewPager = Utils.castView(view, R.id.viewPager, "field 'mViewPager'", ViewPager.class);

    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    SameStyleActivity target = this.target;
    // The target is cleared before the fields, so a repeated unbind is caught here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.ll_back = null;
  }
}
