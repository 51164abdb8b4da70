/*
 * Binds eight views of a TtsWorksFragment's layout to its fields and sends taps on the close icon
 * and the select and delete labels to its onViewClicked method. The constructor fills the fields
 * from the source view and keeps the three clickable views here. unbind, allowed once, nulls the
 * fragment's fields and then removes those three listeners.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.ggpydq.widget.MarqueeText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yz.studio.ggpydq.R;

public class TtsWorksFragment_ViewBinding implements Unbinder {
  public TtsWorksFragment target;

  /**
   * Same view as target.ivClose, kept here so unbind can detach its listener after the field is
   * cleared.
   */
  public View closeView;

  public View selectView;

  public View deleteView;

  /**
   * Each id is required: a missing id or a view of another class makes the lookup throw, naming
   * the field. The three clicked views share one handler and are told apart by the view passed to
   * it.
   */
  public TtsWorksFragment_ViewBinding(final TtsWorksFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefresh = Utils.castView(Utils.findRequiredView(source, R.id.smartRefresh, "field 'mSmartRefresh'"), R.id.smartRefresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.marqueeText = Utils.castView(Utils.findRequiredView(source, R.id.marquee_text, "field 'marqueeText'"), R.id.marquee_text, "field 'marqueeText'", MarqueeText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNotice = Utils.castView(Utils.findRequiredView(source, R.id.rl_notice, "field 'rlNotice'"), R.id.rl_notice, "field 'rlNotice'", RelativeLayout.class);
    target.llManage = Utils.castView(Utils.findRequiredView(source, R.id.ll_manage, "field 'llManage'"), R.id.ll_manage, "field 'llManage'", LinearLayout.class);
    // tvSelect and tvDelete sit after llManage in this order, but each is looked up on its own in
    // source, so the order only matters for which failure is reported first.
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    selectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public final void unbind() {
    TtsWorksFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSmartRefresh = null;
    target.marqueeText = null;
    target.ivClose = null;
    target.rlNotice = null;
    target.llManage = null;
    target.tvSelect = null;
    target.tvDelete = null;

    // Detached through the saved views, since the fragment's own references were nulled above.
    closeView.setOnClickListener(null);
    closeView = null;
    selectView.setOnClickListener(null);
    selectView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
