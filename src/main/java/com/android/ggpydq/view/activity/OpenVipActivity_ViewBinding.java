/*
 * Binds OpenVipActivity's layout views into its public fields and attaches its click handlers,
 * then reverses both in unbind. The constructor looks up each id with Utils.findRequiredView,
 * which throws when the id is absent from the source view, and Utils.castView checks the expected
 * widget type. The four clickable views all forward to the single onViewClicked, which branches on
 * the view id. Their references are also kept here so that unbind can remove the listeners.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OpenVipActivity_ViewBinding implements Unbinder {
    /**
     * Set to null at the start of unbind; a null target marks the binding as already released.
     */
    public OpenVipActivity target;

    public View backBottomView;

    public View commonConfirmView;

    public View superConfirmView;

    /**
     * layout_back has no field on the activity. This reference exists only so that unbind can
     * detach its listener.
     */
    public View layoutBackView;

    public OpenVipActivity_ViewBinding(final OpenVipActivity target, View source) {
        this.target = target;

        target.appBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        // The description string only names the field and method in the exception message when the
        // view is missing.
        View view = Utils.findRequiredView(source, R.id.view_back_bottom, "field 'viewBackBottom' and method 'onViewClicked'");
        target.viewBackBottom = view;
        backBottomView = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks before they reach
        // onViewClicked, which matters for the confirm buttons that start order creation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        target.ivCommonVip = Utils.castView(Utils.findRequiredView(source, R.id.iv_common_vip, "field 'ivCommonVip'"), R.id.iv_common_vip, "field 'ivCommonVip'", RelativeLayout.class);
        target.ivSuperVip = Utils.castView(Utils.findRequiredView(source, R.id.iv_super_vip, "field 'ivSuperVip'"), R.id.iv_super_vip, "field 'ivSuperVip'", RelativeLayout.class);
        target.tvVipTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_vip_tips, "field 'tvVipTips'"), R.id.tv_vip_tips, "field 'tvVipTips'", TextView.class);
        target.tvVipTimes = Utils.castView(Utils.findRequiredView(source, R.id.tv_vip_times, "field 'tvVipTimes'"), R.id.tv_vip_times, "field 'tvVipTimes'", TextView.class);
        target.tvSuperVipTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_super_vip_tips, "field 'tvSuperVipTips'"), R.id.tv_super_vip_tips, "field 'tvSuperVipTips'", TextView.class);
        target.tvSuperVipTimes = Utils.castView(Utils.findRequiredView(source, R.id.tv_super_vip_times, "field 'tvSuperVipTimes'"), R.id.tv_super_vip_times, "field 'tvSuperVipTimes'", TextView.class);
        target.tvSuperVipCharNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_super_vip_char_num, "field 'tvSuperVipCharNum'"), R.id.tv_super_vip_char_num, "field 'tvSuperVipCharNum'", TextView.class);
        target.mTabLayout = Utils.castView(Utils.findRequiredView(source, R.id.tabLayout, "field 'mTabLayout'"), R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.castView(Utils.findRequiredView(source, R.id.viewPager, "field 'mViewPager'"), R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        // One view object is stored typed on the target and untyped here, where it is kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.tv_common_confirm, "field 'tvCommonConfirm' and method 'onViewClicked'");
        target.tvCommonConfirm = Utils.castView(view, R.id.tv_common_confirm, "field 'tvCommonConfirm'", TextView.class);
        commonConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_super_confirm, "field 'tvSuperConfirm' and method 'onViewClicked'");
        target.tvSuperConfirm = Utils.castView(view, R.id.tv_super_confirm, "field 'tvSuperConfirm'", TextView.class);
        superConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
        layoutBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public final void unbind() {
        OpenVipActivity target = this.target;
        // A second unbind throws instead of running again on views that are already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields drops the activity's references to its views once the binding is
        // released.
        target.appBar = null;
        target.viewBackBottom = null;
        target.viewStatus = null;
        target.ivCommonVip = null;
        target.ivSuperVip = null;
        target.tvVipTips = null;
        target.tvVipTimes = null;
        target.tvSuperVipTips = null;
        target.tvSuperVipTimes = null;
        target.tvSuperVipCharNum = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.tvCommonConfirm = null;
        target.tvSuperConfirm = null;

        // Each anonymous listener captures target, so the listeners are removed to stop the views
        // from keeping the activity reachable.
        backBottomView.setOnClickListener(null);
        backBottomView = null;
        commonConfirmView.setOnClickListener(null);
        commonConfirmView = null;
        superConfirmView.setOnClickListener(null);
        superConfirmView = null;
        layoutBackView.setOnClickListener(null);
        layoutBackView = null;
    }
}
