/*
 * Wires AboutActivity to its layout: it finds each annotated view in the source view, casts it
 * into the activity's fields, and gives each clickable row its own debouncing listener that calls
 * the activity's onClick. The clickable views are kept in fields so unbind can detach their
 * listeners and clear the activity's references, which may happen only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class AboutActivity_ViewBinding implements Unbinder {
    public AboutActivity target;

    /**
     * Held only so unbind can remove the listeners from these views.
     */
    public View agreementView;
    public View privacyView;
    public View shareView;
    public View sdkView;
    public View recordSearchView;
    public View phoneView;

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        // findRequiredView fails with an error naming the field when the layout lacks the id, so
        // layout and bindings must match.
        View view = Utils.findRequiredView(source, R.id.body, "field 'body'");
        target.body = Utils.castView(view, R.id.body, "field 'body'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'");
        target.tvAppName = Utils.castView(view, R.id.tv_app_name, "field 'tvAppName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_app_intro, "field 'tvAppIntro'");
        target.tvAppIntro = Utils.castView(view, R.id.tv_app_intro, "field 'tvAppIntro'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_company_name, "field 'tvCompanyName'");
        target.tvCompanyName = Utils.castView(view, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        // The description names the onClick method so an error for a missing view points to the
        // click binding.
        view = Utils.findRequiredView(source, R.id.rl_agreement, "method 'onClick'");
        agreementView = view;
        view.setOnClickListener(new AgreementClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onClick'");
        privacyView = view;
        view.setOnClickListener(new PrivacyClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new ShareClickListener(target));
        view = Utils.findRequiredView(source, R.id.rl_sdk, "method 'onClick'");
        sdkView = view;
        view.setOnClickListener(new SdkClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_record_search, "method 'onClick'");
        recordSearchView = view;
        view.setOnClickListener(new RecordSearchClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
        phoneView = view;
        view.setOnClickListener(new PhoneClickListener(target));
    }

    /**
     * Clears target first, so a second call hits the check and throws instead of clearing twice.
     */
    @Override
    public void unbind() {
        AboutActivity target1 = target;
        if (target1 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        target1.body = null;
        target1.tvAppName = null;
        target1.tvAppIntro = null;
        target1.tvCompanyName = null;
        target1.ivIcon = null;

        // Listeners are removed before the references go, so the views no longer call into the
        // activity.
        agreementView.setOnClickListener(null);
        agreementView = null;
        privacyView.setOnClickListener(null);
        privacyView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        sdkView.setOnClickListener(null);
        sdkView = null;
        recordSearchView.setOnClickListener(null);
        recordSearchView = null;
        phoneView.setOnClickListener(null);
        phoneView = null;
    }
}
