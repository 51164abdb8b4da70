/*
 * Connects ReportActivity's annotated fields and its submit click handler to the views of an
 * inflated layout, and releases them again in unbind. The constructor must finish before the
 * activity touches any bound view, and unbind may be called only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.android.ggpydq.widget.FeedbackGridView;
import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReportActivity_ViewBinding implements Unbinder {
  public ReportActivity target;

  /**
   * Kept separately from the target so unbind can remove the click listener after the target's
   * fields have been nulled.
   */
  public View viewSubmit;

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    // Each view is looked up by id and cast to its field type; a missing id or wrong type throws
    // at bind time with the field name in the message.
    view = Utils.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = Utils.castView(view, R.id.tv_reason, "field 'tvReason'", TextView.class);

    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
    target.etPhone = Utils.castView(view, R.id.et_phone, "field 'etPhone'", EditText.class);

    view = Utils.findRequiredView(source, R.id.et_desc, "field 'etDesc'");
    target.etDesc = Utils.castView(view, R.id.et_desc, "field 'etDesc'", EditText.class);

    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);

    view = Utils.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = Utils.castView(view, R.id.mGridView, "field 'mGridView'", FeedbackGridView.class);

    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so a
    // quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public final void unbind() {
    ReportActivity target = this.target;
    // A second unbind fails at once instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReason = null;
    target.recyclerView = null;
    target.etPhone = null;
    target.etDesc = null;
    target.tvNum = null;
    target.mGridView = null;
    target.tvSubmit = null;

    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
