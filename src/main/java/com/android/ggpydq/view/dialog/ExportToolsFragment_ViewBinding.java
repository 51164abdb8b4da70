/*
 * The constructor binds four required views into target fields. All four share one
 * DebouncingOnClickListener that forwards the tapped view to onViewClicked, where the id tells the
 * targets apart. The views are also kept here so unbind can detach the listeners. unbind works
 * once and throws IllegalStateException if called again.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

/**
 * Binds the tools export sheet's three targets and its cancel button from
 * dialog_fragment_export_tools; each one is routed to onViewClicked.
 */
public class ExportToolsFragment_ViewBinding implements Unbinder {
  public ExportToolsFragment target;

  public View weChatView;
  public View qqView;
  public View downloadView;
  public View cancelView;

  public ExportToolsFragment_ViewBinding(final ExportToolsFragment target, View source) {
    this.target = target;

    // One listener instance serves all four views because it only forwards the tapped view.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    };
    View view;
    // findRequiredView throws if ll_we_chat is missing. castView throws if the view is not a
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_we_chat, "field 'llWeChat' and method 'onViewClicked'");
    target.llWeChat = Utils.castView(view, R.id.ll_we_chat, "field 'llWeChat'", LinearLayout.class);
    weChatView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    qqView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
    target.llDownload = Utils.castView(view, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    downloadView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(click);
  }

  @Override
  public void unbind() {
    ExportToolsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail at the null check above.
    this.target = null;

    target.llWeChat = null;
    target.llQq = null;
    target.llDownload = null;
    target.tvCancel = null;

    // Detaching the listeners keeps later taps from reaching a target whose fields are now null.
    weChatView.setOnClickListener(null);
    weChatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
