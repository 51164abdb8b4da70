/*
 * Connects the views of an inflated AppDetailsActivity layout to that activity's fields and routes
 * taps on thirteen rows to its onClick method, then undoes all of it on request. The constructor
 * does all the work in one pass: it looks up seventeen LinearLayouts and eleven TextViews by
 * resource id and stores them on the target, then fetches each clickable row and keeps it in its
 * own viewNN field. unbind relies on those stored row references to detach the listeners later, so
 * the constructor must have finished before unbind is called, and unbind may run only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Each instance belongs to one target activity and one source view tree, and is used as a
 * ButterKnife Unbinder so the owner can release the bindings when it is destroyed.
 */
public class AppDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind; a null value is what marks this
     * binding as already released.
     */
    public AppDetailsActivity target;

    /**
     * Holds the ll_phone row only so unbind can remove its listener; view12 through view113 do the
     * same for the other rows, in the order they are wired below.
     */
    public View view11;

    public View view12;

    public View view13;

    public View view14;

    public View view15;

    public View view16;

    public View view17;

    public View view18;

    public View view19;

    public View view110;

    public View view111;

    public View view112;

    public View view113;

    /**
     * Any missing id or wrong view type makes the helper calls throw IllegalStateException, so
     * construction either binds everything or fails partway with the target only partly filled in.
     */
    public AppDetailsActivity_ViewBinding(final AppDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, using the quoted description in
        // the message; castView then checks the view is a LinearLayout, so a layout that uses
        // another widget type for this id fails here rather than at first use.
        target.llBaseInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_base_info, "field 'llBaseInfo'"), R.id.ll_base_info, "field 'llBaseInfo'", LinearLayout.class);
        target.llUseRecord = Utils.castView(Utils.findRequiredView(source, R.id.ll_use_record, "field 'llUseRecord'"), R.id.ll_use_record, "field 'llUseRecord'", LinearLayout.class);
        target.llDeviceRead = Utils.castView(Utils.findRequiredView(source, R.id.ll_device_read, "field 'llDeviceRead'"), R.id.ll_device_read, "field 'llDeviceRead'", LinearLayout.class);
        target.llDeviceInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_device_info, "field 'llDeviceInfo'"), R.id.ll_device_info, "field 'llDeviceInfo'", LinearLayout.class);
        target.llPhoneInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_phone_info, "field 'llPhoneInfo'"), R.id.ll_phone_info, "field 'llPhoneInfo'", LinearLayout.class);
        target.llThirdInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_third_info, "field 'llThirdInfo'"), R.id.ll_third_info, "field 'llThirdInfo'", LinearLayout.class);
        target.llWorkInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_work_info, "field 'llWorkInfo'"), R.id.ll_work_info, "field 'llWorkInfo'", LinearLayout.class);
        target.llOrderInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_order_info, "field 'llOrderInfo'"), R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
        target.llClipBoardInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_clipBoard_info, "field 'llClipBoardInfo'"), R.id.ll_clipBoard_info, "field 'llClipBoardInfo'", LinearLayout.class);
        target.llModelInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_model_info, "field 'llModelInfo'"), R.id.ll_model_info, "field 'llModelInfo'", LinearLayout.class);
        target.llBrandInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_brand_info, "field 'llBrandInfo'"), R.id.ll_brand_info, "field 'llBrandInfo'", LinearLayout.class);
        target.llSystemInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_system_info, "field 'llSystemInfo'"), R.id.ll_system_info, "field 'llSystemInfo'", LinearLayout.class);
        target.llOaidInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_oaid_info, "field 'llOaidInfo'"), R.id.ll_oaid_info, "field 'llOaidInfo'", LinearLayout.class);
        target.llAndroididInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_androidid_info, "field 'llAndroididInfo'"), R.id.ll_androidid_info, "field 'llAndroididInfo'", LinearLayout.class);
        target.llMacInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_mac_info, "field 'llMacInfo'"), R.id.ll_mac_info, "field 'llMacInfo'", LinearLayout.class);
        target.llIpInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_ip_info, "field 'llIpInfo'"), R.id.ll_ip_info, "field 'llIpInfo'", LinearLayout.class);
        target.llInstallInfo = Utils.castView(Utils.findRequiredView(source, R.id.ll_install_info, "field 'llInstallInfo'"), R.id.ll_install_info, "field 'llInstallInfo'", LinearLayout.class);

        // The eleven count labels are looked up the same way but cast to TextView; none of them is
        // clickable, so no viewNN reference is kept for them.
        target.tvPhoneNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_num, "field 'tvPhoneNum'"), R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvThirdNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_third_num, "field 'tvThirdNum'"), R.id.tv_third_num, "field 'tvThirdNum'", TextView.class);
        target.tvClipBoardNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_clipBoard_num, "field 'tvClipBoardNum'"), R.id.tv_clipBoard_num, "field 'tvClipBoardNum'", TextView.class);
        target.tvModelNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_model_num, "field 'tvModelNum'"), R.id.tv_model_num, "field 'tvModelNum'", TextView.class);
        target.tvBrandNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_brand_num, "field 'tvBrandNum'"), R.id.tv_brand_num, "field 'tvBrandNum'", TextView.class);
        target.tvSystemNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_system_num, "field 'tvSystemNum'"), R.id.tv_system_num, "field 'tvSystemNum'", TextView.class);
        target.tvOaidNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_oaid_num, "field 'tvOaidNum'"), R.id.tv_oaid_num, "field 'tvOaidNum'", TextView.class);
        target.tvAndroididNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_androidid_num, "field 'tvAndroididNum'"), R.id.tv_androidid_num, "field 'tvAndroididNum'", TextView.class);
        target.tvMacNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_mac_num, "field 'tvMacNum'"), R.id.tv_mac_num, "field 'tvMacNum'", TextView.class);
        target.tvIpNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_ip_num, "field 'tvIpNum'"), R.id.tv_ip_num, "field 'tvIpNum'", TextView.class);
        target.tvInstallNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_install_num, "field 'tvInstallNum'"), R.id.tv_install_num, "field 'tvInstallNum'", TextView.class);



        // Click rows use ids without the _info suffix, such as ll_phone, so they are separate
        // views from the llPhoneInfo style containers bound above and are not stored on the
        // target.
        view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onClick'");
        view11 = view;
        // DebouncingOnClickListener drops a further click that arrives before it re-enables itself
        // after handling one, so a quick double tap on a row calls target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every row forwards to the same target.onClick, which must tell the rows apart by
                // the id of the view it is passed.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_third, "method 'onClick'");
        view12 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_work, "method 'onClick'");
        view13 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order, "method 'onClick'");
        view14 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_clipBoard, "method 'onClick'");
        view15 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_model, "method 'onClick'");
        view16 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_brand, "method 'onClick'");
        view17 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_system, "method 'onClick'");
        view18 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_oaid, "method 'onClick'");
        view19 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_androidid, "method 'onClick'");
        view110 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_mac, "method 'onClick'");
        view111 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ip, "method 'onClick'");
        view112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The thirteenth and last clickable row; adding a row means adding another viewNN field
        // here and a matching release step in unbind.
        view = Utils.findRequiredView(source, R.id.ll_install, "method 'onClick'");
        view113 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public final void unbind() {
        AppDetailsActivity target = this.target;
        // A second call sees target already null and throws instead of dereferencing the nulled
        // viewNN fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the rest of the work means even a call that fails partway
        // still counts as released.
        this.target = null;

        // Only the target's fields are nulled here; the views themselves are left in the layout
        // untouched.
        target.llBaseInfo = null;
        target.llUseRecord = null;
        target.llDeviceRead = null;
        target.llDeviceInfo = null;
        target.llPhoneInfo = null;
        target.llThirdInfo = null;
        target.llWorkInfo = null;
        target.llOrderInfo = null;
        target.llClipBoardInfo = null;
        target.llModelInfo = null;
        target.llBrandInfo = null;
        target.llSystemInfo = null;
        target.llOaidInfo = null;
        target.llAndroididInfo = null;
        target.llMacInfo = null;
        target.llIpInfo = null;
        target.llInstallInfo = null;


        // The count labels are released the same way as the containers.
        target.tvPhoneNum = null;
        target.tvThirdNum = null;
        target.tvClipBoardNum = null;
        target.tvModelNum = null;
        target.tvBrandNum = null;
        target.tvSystemNum = null;
        target.tvOaidNum = null;
        target.tvAndroididNum = null;
        target.tvMacNum = null;
        target.tvIpNum = null;
        target.tvInstallNum = null;



        // Removing the listener detaches the anonymous DebouncingOnClickListener, which holds the
        // target, from a view that may outlive this binding; the field is then nulled so this
        // object keeps no view either.
        view11.setOnClickListener(null);
        view11 = null;
        view12.setOnClickListener(null);
        view12 = null;
        view13.setOnClickListener(null);
        view13 = null;
        view14.setOnClickListener(null);
        view14 = null;
        view15.setOnClickListener(null);
        view15 = null;
        view16.setOnClickListener(null);
        view16 = null;
        view17.setOnClickListener(null);
        view17 = null;
        view18.setOnClickListener(null);
        view18 = null;
        view19.setOnClickListener(null);
        view19 = null;
        view110.setOnClickListener(null);
        view110 = null;
        view111.setOnClickListener(null);
        view111 = null;
        view112.setOnClickListener(null);
        view112 = null;
        // Last of the thirteen rows; each row stored in the constructor has one
        // setOnClickListener(null) step here.
        view113.setOnClickListener(null);
        view113 = null;
    }
}
