/*
 * Connects ExportDialogFragment to its inflated layout: the constructor looks up each view by id,
 * stores it in the fragment's field, and attaches a debouncing listener that forwards to
 * onViewClicked. The clickable views are also kept here so unbind can detach their listeners;
 * unbind clears the fragment fields and may run only once per binding.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class ExportDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  public ExportDialogFragment target;

  /**
   * Kept only so unbind can detach listeners; the fragment holds its own references to the same
   * views.
   */
  public View weChatView;
  public View qqView;
  public View downloadView;
  public View browserView;
  public View copyLinkView;
  public View circleView;
  public View queryChargesView;
  public View cancelView;

  public ExportDialogFragment_ViewBinding(final ExportDialogFragment fragment, View view) {
    this.target = fragment;

    // Reused for each lookup; findRequiredView throws when the layout lacks an id and castView
    // throws on a view of the wrong class, so a layout mismatch fails at bind time.
    View view_1;
    view_1 = Utils.findRequiredView(view, R.id.ll_we_chat, "field 'llWeChat' and method 'onViewClicked'");
    fragment.llWeChat = Utils.castView(view_1, R.id.ll_we_chat, "field 'llWeChat'", LinearLayout.class);
    weChatView = view_1;
    view_1.setOnClickListener(new WeChatClickListener(fragment));
    view_1 = Utils.findRequiredView(view, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    fragment.llQq = Utils.castView(view_1, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    qqView = view_1;
    view_1.setOnClickListener(new QqClickListener(fragment));
    view_1 = Utils.findRequiredView(view, R.id.ll_download, "field 'llDownload' and method 'onViewClicked'");
    fragment.llDownload = Utils.castView(view_1, R.id.ll_download, "field 'llDownload'", LinearLayout.class);
    downloadView = view_1;
    view_1.setOnClickListener(new DownloadClickListener(fragment));
    view_1 = Utils.findRequiredView(view, R.id.ll_browser, "field 'llBrowser' and method 'onViewClicked'");
    fragment.llBrowser = Utils.castView(view_1, R.id.ll_browser, "field 'llBrowser'", LinearLayout.class);
    browserView = view_1;
    view_1.setOnClickListener(new BrowserClickListener(fragment));
    view_1 = Utils.findRequiredView(view, R.id.ll_copy_link, "field 'llCopyLink' and method 'onViewClicked'");
    fragment.llCopyLink = Utils.castView(view_1, R.id.ll_copy_link, "field 'llCopyLink'", LinearLayout.class);
    copyLinkView = view_1;
    view_1.setOnClickListener(new CopyLinkClickListener(fragment));
    view_1 = Utils.findRequiredView(view, R.id.ll_circle, "field 'llCircle' and method 'onViewClicked'");
    fragment.llCircle = Utils.castView(view_1, R.id.ll_circle, "field 'llCircle'", LinearLayout.class);
    circleView = view_1;
    view_1.setOnClickListener(new CircleClickListener(fragment));
    // The spacer has no click handler, so it is stored only in the fragment and not kept for
    // unbind.
    fragment.viewStance = Utils.findRequiredView(view, R.id.view_stance, "field 'viewStance'");
    view_1 = Utils.findRequiredView(view, R.id.tv_query_charges, "field 'tvQueryCharges' and method 'onViewClicked'");
    fragment.tvQueryCharges = Utils.castView(view_1, R.id.tv_query_charges, "field 'tvQueryCharges'", TextView.class);
    queryChargesView = view_1;
    view_1.setOnClickListener(new QueryChargesClickListener(fragment));
    view_1 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    fragment.tvCancel = Utils.castView(view_1, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view_1;
    view_1.setOnClickListener(new CancelClickListener(fragment));
  }

  @Override
  public final void unbind() {
    // Copied to a local before the field is nulled so the fragment fields can still be cleared
    // below.
    ExportDialogFragment target = this.target;
    if (target==null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Nulled before anything else so a second unbind throws instead of touching cleared views.
    this.target = null;

    target.llWeChat = null;
    target.llQq = null;
    target.llDownload = null;
    target.llBrowser = null;
    target.llCopyLink = null;
    target.llCircle = null;
    target.viewStance = null;
    target.tvQueryCharges = null;
    target.tvCancel = null;

    // Removing each listener drops its reference to the fragment, so the views no longer point
    // back to it.
    weChatView.setOnClickListener(null);
    weChatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    browserView.setOnClickListener(null);
    browserView = null;
    copyLinkView.setOnClickListener(null);
    copyLinkView = null;
    circleView.setOnClickListener(null);
    circleView = null;
    queryChargesView.setOnClickListener(null);
    queryChargesView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
