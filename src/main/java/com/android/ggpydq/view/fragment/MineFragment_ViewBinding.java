/*
 * Binds MineFragment's views from an inflated layout, wires its click handlers, and undoes both on
 * unbind. The constructor looks up each id in the source view. It type-checks fourteen of these
 * views and stores them in the fragment's fields, and it gives fifteen views a debouncing listener
 * that calls MineFragment.onViewClicked with the clicked view. Those fifteen views are also kept
 * in this object's own fields so that unbind can detach their listeners later. unbind works once
 * per binding; a second call throws.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.ggpydq.widget.MarqueeText;
import com.yz.studio.ggpydq.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; it becomes null once unbind has run, which is how a repeated unbind is
     * detected.
     */
    public MineFragment target;

    /**
     * Views that carry a click listener, kept only so unbind can remove it; six of them are also
     * stored on the fragment, and the other nine are held only here.
     */
    public View invitationCodeView;
    public View openView;
    public View logOutView;
    public View buyCountView;
    public View closeView;
    public View bannerView;
    public View topView;
    public View vipCenterView;
    public View toolsView;
    public View serviceView;
    public View reportView;
    public View invoiceView;
    public View faqView;
    public View feedbackView;
    public View settingView;

    /**
     * findRequiredView throws if an id is absent from source, and castView throws if the view is
     * not of the expected class; the quoted text names the field or method in that error message,
     * so the layout must contain every id used below with the matching widget type.
     */
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // One variable is reused for every lookup; where a view is both a field and a click
        // target, the same object is cast into the field and given the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_vip_status, "field 'ivVipStatus'");
        target.ivVipStatus = Utils.castView(view, R.id.iv_vip_status, "field 'ivVipStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_vip_status, "field 'tvVipStatus'");
        target.tvVipStatus = Utils.castView(view, R.id.tv_vip_status, "field 'tvVipStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
        target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_invitation_code, "field 'tvInvitationCode' and method 'onViewClicked'");
        target.tvInvitationCode = Utils.castView(view, R.id.tv_invitation_code, "field 'tvInvitationCode'", TextView.class);
        // Kept so unbind can clear this listener; the listener holds the fragment, so leaving it
        // on the view would keep the fragment reachable from the view.
        invitationCodeView = view;
        view.setOnClickListener(new InvitationCodeClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_vip_validity, "field 'tvVipValidity'");
        target.tvVipValidity = Utils.castView(view, R.id.tv_vip_validity, "field 'tvVipValidity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
        target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
        openView = view;
        view.setOnClickListener(new OpenClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_un_login, "field 'tvUnLogin'");
        target.tvUnLogin = Utils.castView(view, R.id.tv_un_login, "field 'tvUnLogin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onViewClicked'");
        target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
        logOutView = view;
        view.setOnClickListener(new LogOutClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_go_buy_cishu, "field 'll_go_buy_cishu' and method 'onViewClicked'");
        target.ll_go_buy_cishu = Utils.castView(view, R.id.ll_go_buy_cishu, "field 'll_go_buy_cishu'", LinearLayout.class);
        buyCountView = view;
        view.setOnClickListener(new BuyCountClickListener(target));
        view = Utils.findRequiredView(source, R.id.marquee_text, "field 'marqueeText'");
        target.marqueeText = Utils.castView(view, R.id.marquee_text, "field 'marqueeText'", MarqueeText.class);
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        closeView = view;
        view.setOnClickListener(new CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'");
        target.rlNotice = Utils.castView(view, R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_banner, "field 'layout_banner' and method 'onViewClicked'");
        target.layout_banner = Utils.castView(view, R.id.layout_banner, "field 'layout_banner'", RelativeLayout.class);
        bannerView = view;
        view.setOnClickListener(new BannerClickListener(target));
        // From here on the views are only click targets: no field on the fragment receives them,
        // so each description names just the method.
        view = Utils.findRequiredView(source, R.id.layout_top, "method 'onViewClicked'");
        topView = view;
        view.setOnClickListener(new TopClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_vip_center, "method 'onViewClicked'");
        vipCenterView = view;
        view.setOnClickListener(new VipCenterClickListener(target));
        view = Utils.findRequiredView(source, R.id.layout_tools, "method 'onViewClicked'");
        toolsView = view;
        view.setOnClickListener(new ToolsClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_service, "method 'onViewClicked'");
        serviceView = view;
        view.setOnClickListener(new ServiceClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_report, "method 'onViewClicked'");
        reportView = view;
        view.setOnClickListener(new ReportClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_invoice, "method 'onViewClicked'");
        invoiceView = view;
        view.setOnClickListener(new InvoiceClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_faq, "method 'onViewClicked'");
        faqView = view;
        view.setOnClickListener(new FaqClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
        feedbackView = view;
        view.setOnClickListener(new FeedbackClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_setting, "method 'onViewClicked'");
        settingView = view;
        view.setOnClickListener(new SettingClickListener(target));
    }

    @Override
    public final void unbind() {
        MineFragment target = this.target;
        // After the first unbind, target is null, so a second call ends here with
        // IllegalStateException before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the fragment no longer references views from a layout that is
        // being torn down.
        target.ivHead = null;
        target.ivVipStatus = null;
        target.tvVipStatus = null;
        target.tvUserName = null;
        target.tvInvitationCode = null;
        target.tvVipValidity = null;
        target.tvOpen = null;
        target.tvUnLogin = null;
        target.tvLogOut = null;
        target.ll_go_buy_cishu = null;
        target.marqueeText = null;
        target.ivClose = null;
        target.rlNotice = null;
        target.layout_banner = null;

        // Removing each listener drops its reference to the fragment, so views that outlive this
        // binding no longer hold it.
        invitationCodeView.setOnClickListener(null);
        invitationCodeView = null;
        openView.setOnClickListener(null);
        openView = null;
        logOutView.setOnClickListener(null);
        logOutView = null;
        buyCountView.setOnClickListener(null);
        buyCountView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        bannerView.setOnClickListener(null);
        bannerView = null;
        topView.setOnClickListener(null);
        topView = null;
        vipCenterView.setOnClickListener(null);
        vipCenterView = null;
        toolsView.setOnClickListener(null);
        toolsView = null;
        serviceView.setOnClickListener(null);
        serviceView = null;
        reportView.setOnClickListener(null);
        reportView = null;
        invoiceView.setOnClickListener(null);
        invoiceView = null;
        faqView.setOnClickListener(null);
        faqView = null;
        feedbackView.setOnClickListener(null);
        feedbackView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
