/*
 * Looks up HumanFragment's views in the inflated layout, stores them in its fields and wires the
 * close icon to onViewClicked; unbind clears the fields and the listener. findRequiredView throws
 * when an id is missing, and castView checks the view's type before it is assigned.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.android.ggpydq.widget.MarqueeText;
import com.flyco.tablayout.SlidingTabLayout;
import com.youth.banner.Banner;
import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;


/**
 * This class is used in Butter Knife for binding views.
 *
 */
public class HumanFragment_ViewBinding implements Unbinder {
    public HumanFragment target;

    /**
     * Kept so that unbind can detach the click listener from the close icon.
     */
    public View closeView;

    public HumanFragment_ViewBinding( HumanFragment target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner,
                "field 'banner'", Banner.class);
        target.marqueeText = Utils.castView(Utils.findRequiredView(source, R.id.marquee_text, "field 'marqueeText'"),
                R.id.marquee_text, "field 'marqueeText'", MarqueeText.class);

        // The close icon is both a field and a click target, so it is looked up once and used for
        // both roles.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        // The listener forwards to the fragment's onViewClicked, which hides the notice strip.
        view.setOnClickListener(new OnCloseClickListener(target));

        target.rlNotice = Utils.castView(Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'"),
                R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"),
                R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"),
                R.id.viewPager, "field 'mViewPager'", ViewPager.class);

    }

    @Override
    public final void unbind() {
        HumanFragment target = this.target;
        // A second unbind throws, because the first call cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.banner = null;
        target.marqueeText = null;
        target.ivClose = null;
        target.rlNotice = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        // The listener is removed before the reference is dropped, so the icon no longer holds the
        // fragment through its listener.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
