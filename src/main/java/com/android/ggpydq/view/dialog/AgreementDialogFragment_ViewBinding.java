/*
 * Binds an AgreementDialogFragment's views by id when constructed and detaches them in unbind. The
 * constructor fills the target's tvContent, tvCancel and tvSure fields. It makes both the cancel
 * and sure views send debounced clicks to the same target.onViewClicked(View), which receives the
 * clicked view as its argument. The binding keeps its own references to the two clickable views so
 * unbind can still remove their listeners after the target fields are cleared.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AgreementDialogFragment_ViewBinding implements Unbinder {
  public AgreementDialogFragment target;

  public View viewTvCancel;

  public View viewTvSure;

  public AgreementDialogFragment_ViewBinding(final AgreementDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the inflated layout, and the quoted
    // description names the field in that error.
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    viewTvSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgreementDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the cleanup so a repeated unbind call fails the guard above and throws
    // instead of running twice.
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.tvSure = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
