/*
 * Looks up HomeFragment's views in the inflated layout, stores them in its fields and wires the
 * VIP image to onViewClicked; unbind reverses all of this. findRequiredView throws when an id is
 * missing from the layout, and castView checks the view's type before it is assigned.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.youth.banner.Banner;
import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;


/**
 * This class is used in Butter Knife for binding views.
 *
 */
public class HomeFragment_ViewBinding implements Unbinder {
    public HomeFragment target;

    /**
     * Kept so that unbind can detach the click listener from the VIP image.
     */
    public View goVipView;

    public HomeFragment_ViewBinding( HomeFragment target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner,
                "field 'banner'", Banner.class);
        target.rvVoice = Utils.castView(Utils.findRequiredView(source, R.id.rv_voice, "field 'rvVoice'"), R.id.rv_voice,
                "field 'rvVoice'", RecyclerView.class);
        target.viewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'viewPager'"),
                R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.indicator = Utils.castView(Utils.findRequiredView(source, R.id.indicator, "field 'indicator'"),
                R.id.indicator, "field 'indicator'", LinearLayout.class);

        // The VIP image is only a click target and is not stored on the fragment.
        view = Utils.findRequiredView(source, R.id.iv_go_vip, "method 'onViewClicked'");
        goVipView = view;
        view.setOnClickListener(new OnGoVipClickListener(target));

    }

    @Override
    public final void unbind() {
        HomeFragment target = this.target;
        // A second unbind throws instead of silently passing, because target was cleared by the
        // first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding's reference is cleared before the fragment's fields, so a failure partway
        // through cannot lead to a repeated unbind.
        this.target = null;

        target.banner = null;
        target.rvVoice = null;
        target.viewPager = null;
        target.indicator = null;
        goVipView.setOnClickListener(null);
        goVipView = null;
    }
}
