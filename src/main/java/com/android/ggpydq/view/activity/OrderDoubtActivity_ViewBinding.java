/*
 * Copies views from the inflated layout into the activity's fields and attaches the two debounced
 * click listeners. unbind reverses this by clearing the fields, detaching the listeners and
 * dropping the target. The constructor must run before unbind, and unbind may run only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class OrderDoubtActivity_ViewBinding implements Unbinder {
  public OrderDoubtActivity target;

  public View viewAddDoubt;

  public View viewSend;

  /**
   * findRequiredView throws when an id is missing from the layout, so a layout without any of
   * these views fails at bind time.
   */
  public OrderDoubtActivity_ViewBinding(final OrderDoubtActivity target, View source) {
    this.target = target;

    View view;
    target.llLoading = Utils.castView(Utils.findRequiredView(source, R.id.ll_loading, "field 'llLoading'"), R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    // The add and send views are kept in fields as well, because unbind must remove their click
    // listeners.
    view = Utils.findRequiredView(source, R.id.iv_add_doubt, "field 'ivAddDoubt' and method 'onBottomClick'");
    target.ivAddDoubt = Utils.castView(view, R.id.iv_add_doubt, "field 'ivAddDoubt'", ImageView.class);
    viewAddDoubt = view;
    view.setOnClickListener(new AddDoubtClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onBottomClick'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new SendClickListener(target));
    target.ivLogo = Utils.castView(Utils.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'"), R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompany = Utils.castView(Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany'"), R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public final void unbind() {
    OrderDoubtActivity target = this.target;
    // A second unbind call throws here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLoading = null;
    target.recyclerView = null;
    target.etInput = null;
    target.ivAddDoubt = null;
    target.tvSend = null;
    target.ivLogo = null;
    target.tvCompany = null;
    target.tvPrice = null;

    // Detaching the listeners drops their references to the activity, so the views cannot keep it
    // alive.
    viewAddDoubt.setOnClickListener(null);
    viewAddDoubt = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
  }
}
