/*
 * Fills BgMusicActivity's status bar, tab layout, pager and statement icon fields from the layout.
 * It routes clicks on iv_statement and ll_back to onViewClicked through separate debouncing
 * listeners. unbind may run only once: it nulls the four fields and detaches both listeners.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

public class BgMusicActivity_ViewBinding implements Unbinder {
  public BgMusicActivity target;

  public View ivStatementView;

  public View llBackView;

  public BgMusicActivity_ViewBinding(final BgMusicActivity target, View source) {
    this.target = target;

    View view;
    // mStatusBar is declared as a plain View, so it is stored without a castView type check.
    target.mStatusBar = Utils.findRequiredView(source, R.id.status_bar, "field 'mStatusBar'");
    target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_statement, "field 'ivStatement' and method 'onViewClicked'");
    target.ivStatement = Utils.castView(view, R.id.iv_statement, "field 'ivStatement'", ImageView.class);
    ivStatementView = view;
    view.setOnClickListener(new BgMusicStatementClickListener(target));
    // ll_back is only clickable, so the one reference kept is the view that unbind needs in order
    // to detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new BgMusicBackClickListener(target));
  }

  @Override
  public final void unbind() {
    BgMusicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.ivStatement = null;

    ivStatementView.setOnClickListener(null);
    ivStatementView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
