/*
 * Routes clicks on the cancel button and the two export rows to MoreDialogFragment.onClick, which
 * tells them apart by view id. unbind removes all three listeners and throws if called again.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MoreDialogFragment_ViewBinding implements Unbinder {
  public MoreDialogFragment target;

  /**
   * Each view is kept only so that unbind can remove its click listener.
   */
  public View viewCancel;

  public View viewExportMp3;

  public View viewExportMp4;

  public MoreDialogFragment_ViewBinding(final MoreDialogFragment target, View source) {
    this.target = target;

    View view;
    // The error text names onClick because these views bind only a method, not a field.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_export_mp3, "method 'onClick'");
    viewExportMp3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_export_mp4, "method 'onClick'");
    viewExportMp4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public final void unbind() {
    MoreDialogFragment target = this.target;
    // Throws on a repeat unbind, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewExportMp3.setOnClickListener(null);
    viewExportMp3 = null;
    viewExportMp4.setOnClickListener(null);
    viewExportMp4 = null;
  }
}
