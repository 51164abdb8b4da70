/*
 * Connects BindPhoneActivity's layout to its annotated fields and click handlers. The constructor
 * looks up each required view in source, casts it into the target's fields, and attaches to each
 * clickable view a debounced listener that forwards to onViewClicked. The clickable views are also
 * stored here so that unbind can detach their listeners. unbind may run only once; it nulls the
 * target's view fields and removes the listeners, so the views stop referencing the activity.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class BindPhoneActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; setting it to null marks the binding as cleared.
     */
    public BindPhoneActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    public View viewIvDelete;

    public View viewIvImgCode;

    public View viewTvMsgCode;

    public View viewLlBack;

    public View viewTvSubmit;

    public View viewLlMobileLogin;

    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from the layout, putting the quoted
        // description in the error, and castView fails on a type mismatch.
        target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        viewIvDelete = view;
        view.setOnClickListener(new IvDeleteClickListener(target));
        target.etImgCode = Utils.castView(Utils.findRequiredView(source, R.id.et_img_code, "field 'etImgCode'"), R.id.et_img_code, "field 'etImgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'onViewClicked'");
        target.ivImgCode = Utils.castView(view, R.id.iv_img_code, "field 'ivImgCode'", ImageView.class);
        viewIvImgCode = view;
        view.setOnClickListener(new ImgCodeClickListener(target));
        target.etMsgCode = Utils.castView(Utils.findRequiredView(source, R.id.et_msg_code, "field 'etMsgCode'"), R.id.et_msg_code, "field 'etMsgCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tvMsgCode' and method 'onViewClicked'");
        target.tvMsgCode = Utils.castView(view, R.id.tv_msg_code, "field 'tvMsgCode'", TextView.class);
        viewTvMsgCode = view;
        view.setOnClickListener(new MsgCodeClickListener(target));
        target.groupImgCode = Utils.castView(Utils.findRequiredView(source, R.id.group_img_code, "field 'groupImgCode'"), R.id.group_img_code, "field 'groupImgCode'", Group.class);
        // ll_back, tv_submit and ll_mobile_login have no activity field, so only their listeners
        // are attached.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        viewLlBack = view;
        view.setOnClickListener(new BackClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        viewTvSubmit = view;
        view.setOnClickListener(new SubmitClickListener(target));
        view = Utils.findRequiredView(source, R.id.ll_mobile_login, "method 'onViewClicked'");
        viewLlMobileLogin = view;
        view.setOnClickListener(new MobileLoginClickListener(target));
    }

    @Override
    public final void unbind() {
        BindPhoneActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.etPhone = null;
        target.ivDelete = null;
        target.etImgCode = null;
        target.ivImgCode = null;
        target.etMsgCode = null;
        target.tvMsgCode = null;
        target.groupImgCode = null;

        // Each listener holds the activity, so it is removed before the view reference is dropped.
        viewIvDelete.setOnClickListener(null);
        viewIvDelete = null;
        viewIvImgCode.setOnClickListener(null);
        viewIvImgCode = null;
        viewTvMsgCode.setOnClickListener(null);
        viewTvMsgCode = null;
        viewLlBack.setOnClickListener(null);
        viewLlBack = null;
        viewTvSubmit.setOnClickListener(null);
        viewTvSubmit = null;
        viewLlMobileLogin.setOnClickListener(null);
        viewLlMobileLogin = null;
    }
}
