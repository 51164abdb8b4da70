/*
 * Binds the authorization dialog's tvContent field and sends debounced clicks on the iv_close and
 * tv_sure views to the target's onViewClicked(View), which switches on the view id. unbind clears
 * the field, detaches both listeners and drops the binding's own view references. It may run only
 * once.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AuthorizationDialogFragment_ViewBinding implements Unbinder {
  public AuthorizationDialogFragment target;

  public View viewIvClose;

  public View viewTvSure;

  public AuthorizationDialogFragment_ViewBinding(
      final AuthorizationDialogFragment target, View source) {
    this.target = target;

    View view;
    // Only tvContent is a target field; the two clickable views are held solely by this binding so
    // their listeners can be removed later.
    target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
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
    AuthorizationDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup so a repeated unbind hits the guard and throws
    // IllegalStateException.
    this.target = null;

    target.tvContent = null;

    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSure.setOnClickListener(null);
    viewTvSure = null;
  }
}
