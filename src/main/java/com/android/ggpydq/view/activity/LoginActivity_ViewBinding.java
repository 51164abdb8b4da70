/*
 * ButterKnife binding for LoginActivity. The constructor looks up each required view, casts eight
 * of them into the activity's fields, and attaches a debouncing listener to each of nine clickable
 * views. Every listener forwards to the single onViewClicked(View), which branches on the view id.
 * The clickable views are kept in fields so that unbind can detach their listeners; unbind also
 * nulls the activity's view fields and may be called only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View backView;

  public View deleteView;

  public View weChatView;

  public View mobileLoginView;

  public View imgCodeView;

  public View msgCodeView;

  public View privacyPolicyView;

  public View tosView;

  public View submitView;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view has
   * another type; the description strings name the field or method in that error.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    // ivDelete is both a bound field and a click source, so the same view is cast into the
    // activity and kept in deleteView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets onViewClicked choose its branch by v.getId().
        target.onViewClicked(v);
      }
    });
    target.etImgCode = Utils.castView(Utils.findRequiredView(source, R.id.et_img_code, "field 'etImgCode'"), R.id.et_img_code, "field 'etImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_img_code, "field 'ivImgCode' and method 'onViewClicked'");
    target.ivImgCode = Utils.castView(view, R.id.iv_img_code, "field 'ivImgCode'", ImageView.class);
    imgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etMsgCode = Utils.castView(Utils.findRequiredView(source, R.id.et_msg_code, "field 'etMsgCode'"), R.id.et_msg_code, "field 'etMsgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_msg_code, "field 'tvMsgCode' and method 'onViewClicked'");
    target.tvMsgCode = Utils.castView(view, R.id.tv_msg_code, "field 'tvMsgCode'", TextView.class);
    msgCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkBox = Utils.castView(Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox'"), R.id.checkBox, "field 'checkBox'", CheckBox.class);
    // groupImgCode is bound as a field but gets no click handler.
    target.groupImgCode = Utils.castView(Utils.findRequiredView(source, R.id.group_img_code, "field 'groupImgCode'"), R.id.group_img_code, "field 'groupImgCode'", Group.class);
    // Views that act only as click sources, with no field in the activity, are found without a
    // cast.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weChat, "method 'onViewClicked'");
    weChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mobile_login, "method 'onViewClicked'");
    mobileLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tos, "method 'onViewClicked'");
    tosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    // The target is copied to a local before this.target is cleared, so the view fields can still
    // be nulled; a second call finds null and throws.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields removes the activity's references to the inflated views.
    target.etPhone = null;
    target.ivDelete = null;
    target.etImgCode = null;
    target.ivImgCode = null;
    target.etMsgCode = null;
    target.tvMsgCode = null;
    target.checkBox = null;
    target.groupImgCode = null;

    // Each listener is removed before its reference is cleared, so the views no longer hold a
    // callback into the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    imgCodeView.setOnClickListener(null);
    imgCodeView = null;
    msgCodeView.setOnClickListener(null);
    msgCodeView = null;
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    weChatView.setOnClickListener(null);
    weChatView = null;
    mobileLoginView.setOnClickListener(null);
    mobileLoginView = null;
    tosView.setOnClickListener(null);
    tosView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
  }
}
