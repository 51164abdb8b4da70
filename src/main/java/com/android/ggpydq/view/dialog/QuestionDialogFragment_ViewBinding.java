/*
 * Binds QuestionDialogFragment's views with Butter Knife. The constructor looks up each required
 * id in source, casts it to its field type and assigns it to the fragment, and it attaches a
 * SubmitClickListener to the submit view so taps reach onSubmit. unbind reverses this by nulling
 * the fragment's view fields and detaching the click listener, and it may run only once.
 */
package com.android.ggpydq.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class QuestionDialogFragment_ViewBinding implements Unbinder {
  public QuestionDialogFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field has been cleared.
   */
  public View submitView;

  public QuestionDialogFragment_ViewBinding(final QuestionDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.castView(Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose'"), R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etDesc = Utils.castView(Utils.findRequiredView(source, R.id.et_desc, "field 'etDesc'"), R.id.et_desc, "field 'etDesc'", EditText.class);
    target.tvWordsRequire = Utils.castView(Utils.findRequiredView(source, R.id.tv_words_require, "field 'tvWordsRequire'"), R.id.tv_words_require, "field 'tvWordsRequire'", TextView.class);
    target.tvWordsNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_words_num, "field 'tvWordsNum'"), R.id.tv_words_num, "field 'tvWordsNum'", TextView.class);
    target.tvClear = Utils.castView(Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear'"), R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llUploadPic = Utils.castView(Utils.findRequiredView(source, R.id.ll_upload_pic, "field 'llUploadPic'"), R.id.ll_upload_pic, "field 'llUploadPic'", LinearLayout.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", EditText.class);
    // The description names both the field and the method, so a missing view error reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onSubmit'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new SubmitClickListener(target));
  }

  @Override
  public void unbind() {
    QuestionDialogFragment target = this.target;
    // A second unbind fails here because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.etDesc = null;
    target.tvWordsRequire = null;
    target.tvWordsNum = null;
    target.tvClear = null;
    target.recyclerView = null;
    target.llUploadPic = null;
    target.etPhone = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
