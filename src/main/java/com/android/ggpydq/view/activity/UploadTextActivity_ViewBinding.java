/*
 * Binds etDub and tvWordsNum from the source view and attaches one debounced listener per
 * clickable view, each forwarding to onViewClicked. unbind clears the fields and detaches the
 * listeners, and may run only once.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;

public class UploadTextActivity_ViewBinding implements Unbinder {
  public UploadTextActivity target;

  /**
   * These views are kept only so unbind can remove their listeners; the activity gets no field for
   * them.
   */
  public View viewLayoutBack;

  public View viewTips;

  public View viewClear;

  public View viewStep;

  public UploadTextActivity_ViewBinding(final UploadTextActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and castView throws when the
    // view is not an EditText.
    target.etDub = Utils.castView(Utils.findRequiredView(source, R.id.et_dub, "field 'etDub'"), R.id.et_dub, "field 'etDub'", EditText.class);
    target.tvWordsNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_words_num, "field 'tvWordsNum'"), R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
    // The same view variable is reused for each clickable id; each view is stored in its own field
    // before the next lookup.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    view.setOnClickListener(new BackClick(target));
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onViewClicked'");
    viewClear = view;
    view.setOnClickListener(new ClearClick(target));
    view = Utils.findRequiredView(source, R.id.tv_tips, "method 'onViewClicked'");
    viewTips = view;
    view.setOnClickListener(new TipsClick(target));
    view = Utils.findRequiredView(source, R.id.btn_step, "method 'onViewClicked'");
    viewStep = view;
    view.setOnClickListener(new StepClick(target));
  }

  @Override
  public void unbind() {
    UploadTextActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than detach listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDub = null;
    target.tvWordsNum = null;

    // Removing the listeners drops the references through which they hold the activity.
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewTips.setOnClickListener(null);
    viewTips = null;
    viewStep.setOnClickListener(null);
    viewStep = null;
  }
}
