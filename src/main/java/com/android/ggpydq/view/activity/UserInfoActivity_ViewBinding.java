/*
 * Wires UserInfoActivity's views for ButterKnife. The constructor finds each required view by id
 * in the source view and casts it into the matching activity field. It gives the four clickable
 * rows a debouncing listener that forwards to onViewClicked, which branches on the view id. The
 * views are also kept in this object's fields so unbind can detach those listeners. unbind clears
 * the activity's fields and listeners once; a second call throws IllegalStateException.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  public UserInfoActivity target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  public View viewMobile;

  public View viewWeChat;

  public View viewAliPay;

  public View viewLogOut;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field when the id is missing from the
    // layout; the nickname field gets no click listener.
    target.etNickName = Utils.castView(Utils.findRequiredView(source, R.id.et_nick_name, "field 'etNickName'"), R.id.et_nick_name, "field 'etNickName'", EditText.class);
    // One lookup serves both the field and the listener, so the description names both for the
    // error message.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tvMobile' and method 'onViewClicked'");
    target.tvMobile = Utils.castView(view, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    viewMobile = view;
    view.setOnClickListener(new UserInfoActivity_ViewBinding.MobileClick(target));
    view = Utils.findRequiredView(source, R.id.tv_we_chat, "field 'tvWeChat' and method 'onViewClicked'");
    target.tvWeChat = Utils.castView(view, R.id.tv_we_chat, "field 'tvWeChat'", TextView.class);
    viewWeChat = view;
    view.setOnClickListener(new UserInfoActivity_ViewBinding.WeChatClick(target));
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliPay' and method 'onViewClicked'");
    target.tvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    viewAliPay = view;
    view.setOnClickListener(new UserInfoActivity_ViewBinding.AliPayClick(target));
    view = Utils.findRequiredView(source, R.id.tv_log_out, "field 'tvLogOut' and method 'onViewClicked'");
    target.tvLogOut = Utils.castView(view, R.id.tv_log_out, "field 'tvLogOut'", TextView.class);
    viewLogOut = view;
    view.setOnClickListener(new UserInfoActivity_ViewBinding.LogOutClick(target));
  }

  @Override
  public final void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind fails at the check above instead of touching
    // views that are already released.
    this.target = null;

    target.etNickName = null;
    target.tvMobile = null;
    target.tvWeChat = null;
    target.tvAliPay = null;
    target.tvLogOut = null;

    // Removing each listener drops the reference to the activity held by its click class.
    viewMobile.setOnClickListener(null);
    viewMobile = null;
    viewWeChat.setOnClickListener(null);
    viewWeChat = null;
    viewAliPay.setOnClickListener(null);
    viewAliPay = null;
    viewLogOut.setOnClickListener(null);
    viewLogOut = null;
  }

 /**
  * Each click class keeps the activity and forwards to onViewClicked; DebouncingOnClickListener
  * calls doClick only for a click that is not debounced, so a fast double tap reaches the activity
  * once.
  */
 public static final class MobileClick extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public MobileClick(UserInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

 public static final class WeChatClick extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public WeChatClick(UserInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

 public static final class AliPayClick extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public AliPayClick(UserInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }

 public static final class LogOutClick extends DebouncingOnClickListener {
    public final UserInfoActivity activity;

    public LogOutClick(UserInfoActivity activity) {
      this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
      activity.onViewClicked(view);
    }
  }
}
