/*
 * Binds UpdateActivity's views from the inflated source view and sends btn_download clicks through
 * ClickListener to onClick. unbind clears those fields and detaches the listener, and it may run
 * only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

public class UpdateActivity_ViewBinding implements Unbinder {
  public UpdateActivity target;

  public View viewDownload;

  public UpdateActivity_ViewBinding(final UpdateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing and castView throws on a wrong view type. The
    // quoted descriptions appear in those error messages.
    target.tvVersionCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_version_code, "field 'tvVersionCode'"), R.id.tv_version_code, "field 'tvVersionCode'", TextView.class);
    target.ivUpdateInfo = Utils.castView(Utils.findRequiredView(source, R.id.iv_update_info, "field 'ivUpdateInfo'"), R.id.iv_update_info, "field 'ivUpdateInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'onClick'");
    target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
    // The button is kept here so unbind can remove its listener after target's fields are cleared.
    viewDownload = view;
    view.setOnClickListener(new ClickListener(target));
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvUpdateText = Utils.castView(Utils.findRequiredView(source, R.id.tv_update_text, "field 'tvUpdateText'"), R.id.tv_update_text, "field 'tvUpdateText'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdateActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionCode = null;
    target.ivUpdateInfo = null;
    target.btnDownload = null;
    target.progressBar = null;
    target.tvUpdateText = null;

    viewDownload.setOnClickListener(null);
    viewDownload = null;
  }
}
