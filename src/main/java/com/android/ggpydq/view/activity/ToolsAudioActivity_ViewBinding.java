/*
 * Binds the tab strip and pager of ToolsAudioActivity's layout to its fields and clears them on
 * unbind. Neither view gets a click listener, so this binding keeps no view references of its own.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

/**
 * 音频列表
 */

public class ToolsAudioActivity_ViewBinding implements Unbinder {
    public ToolsAudioActivity target;

    public ToolsAudioActivity_ViewBinding(ToolsAudioActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is missing or the view has a
        // different type.
        target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public final void unbind() {
        ToolsAudioActivity target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            this.target = null;
            target.mTabLayout = null;
            target.mViewPager = null;
        }
    }
}
