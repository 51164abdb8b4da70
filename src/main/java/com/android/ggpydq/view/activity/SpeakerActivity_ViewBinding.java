/*
 * Looks up the tab layout and the view pager in the given root and assigns them to
 * SpeakerActivity's fields, failing if either id is missing or has the wrong type. unbind sets
 * both fields back to null and throws if called a second time.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class SpeakerActivity_ViewBinding implements Unbinder {

    public SpeakerActivity target;

    public SpeakerActivity_ViewBinding(SpeakerActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        SpeakerActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
