/*
 * Wires the album dialog's tv_album and tv_close views to onAlbum and onClose through debounced
 * click listeners, and removes those listeners in unbind. No view fields are set on the target, so
 * unbind only clears this binding's own references.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlbumDialogFragment_ViewBinding implements Unbinder {
  public AlbumDialogFragment target;

  public View viewTvAlbum;

  public View viewTvClose;

  public AlbumDialogFragment_ViewBinding(final AlbumDialogFragment target, View source) {
    this.target = target;

    View view;
    // The view is required, so a layout without tv_album fails here rather than at click time.
    view = Utils.findRequiredView(source, R.id.tv_album, "method 'onAlbum'");
    viewTvAlbum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onClose'");
    viewTvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call finds target already null and throws.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvAlbum.setOnClickListener(null);
    viewTvAlbum = null;
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
  }
}
