/*
 * Binds the two count TextViews of PreservationCountDialog, gives img_cancel a
 * PreservationCountCancelClickListener and gives tv_save a SaveClickListener that calls onClick.
 * Every lookup goes through findRequiredView, which fails fast if an id is absent. unbind clears
 * the fields and listeners, and throws if it is called a second time.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

import butterknife.internal.Utils;

public class PreservationCountDialog_ViewBinding implements Unbinder {
  public PreservationCountDialog target;

  public View cancelView;

  public View saveView;

  public PreservationCountDialog_ViewBinding(PreservationCountDialog target, View source) {
    this.target = target;

    View view;
    target.tv_text_counts = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_counts, "field 'tv_text_counts'"), R.id.tv_text_counts, "field 'tv_text_counts'", TextView.class);
    target.tv_preservation_counts = Utils.castView(Utils.findRequiredView(source, R.id.tv_preservation_counts, "field 'tv_preservation_counts'"), R.id.tv_preservation_counts, "field 'tv_preservation_counts'", TextView.class);
    // The dialog has no fields for the two buttons, so cancelView and saveView are kept here only
    // so that unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
    cancelView = view;
    view.setOnClickListener(new PreservationCountCancelClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new SaveClickListener(target));
  }

  @Override
  public final void unbind() {
    PreservationCountDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding references to views of a layout that is no
    // longer bound.
    target.tv_text_counts = null;
    target.tv_preservation_counts = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
