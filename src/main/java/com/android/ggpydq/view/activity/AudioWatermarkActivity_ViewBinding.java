/*
 * Binds AudioWatermarkActivity's etInput field and attaches debouncing click listeners to tv_clear
 * and tv_right; both listeners call onViewClicked. unbind clears the field and detaches both
 * listeners, and it throws if called a second time.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class AudioWatermarkActivity_ViewBinding implements Unbinder {
  public AudioWatermarkActivity target;

  public View tvClearView;

  public View tvRightView;

  public AudioWatermarkActivity_ViewBinding(final AudioWatermarkActivity target, View source) {
    this.target = target;

    View view;
    target.etInput = Utils.castView(Utils.findRequiredView(source, R.id.et_input, "field 'etInput'"), R.id.et_input, "field 'etInput'", EditText.class);
    // tv_clear and tv_right have no activity fields, so their views are kept here only so unbind
    // can detach the listeners.
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    tvClearView = view;
    view.setOnClickListener(new AudioWatermarkClearClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new AudioWatermarkRightClickListener(target));
  }

  @Override
  public final void unbind() {
    AudioWatermarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;

    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
