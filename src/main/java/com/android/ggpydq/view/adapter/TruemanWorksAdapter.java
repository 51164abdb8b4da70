/*
 * Binds TruemanWorksBean items to rows showing a round cover, a work name and a speaker name, plus
 * a selection mark and a collapsible bottom bar. Three flags on each bean drive the mark and the
 * bar, and the row reads them again on every bind.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.ggpydq.bean.TruemanWorksBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class TruemanWorksAdapter extends BaseQuickAdapter {
    public TruemanWorksAdapter() {
        super(R.layout.recycler_item_trueman_works);
    }

    @Override
    public final void convert(final BaseViewHolder helper, Object item1) {
        TruemanWorksBean item = (TruemanWorksBean) item1;
        // Covers are cached on disk as the fetched source data. An empty cover skips Glide and
        // shows the default head.
        if (!TextUtils.isEmpty(item.getCover())) {
            ((RequestBuilder) android.support.v4.media.b_2.l(Glide.with(mContext).load(item.getCover()).circleCrop().placeholder(R.mipmap.ic_unlogin_head).error(R.mipmap.ic_unlogin_head)).diskCacheStrategy(DiskCacheStrategy.DATA)).into((ImageView) helper.getView(R.id.iv_anchor_head));

        } else {
            helper.setImageResource(R.id.iv_anchor_head, R.mipmap.ic_unlogin_head);
        }
        if (!TextUtils.isEmpty(item.getWkname())) {
            helper.setText(R.id.tv_work_name, item.getWkname());
        }
        if (!TextUtils.isEmpty(item.getSpeakername())) {
            helper.setText(R.id.tv_anchor_name, "配音员：" + item.getSpeakername());
        }

        // isShow decides whether the mark is visible at all, while isSelect only sets its selected
        // state.
        if (item.isShow()) {
            helper.getView(R.id.iv_selected).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_selected).setVisibility(View.GONE);
        }

        if (item.isSelect()){
            helper.getView(R.id.iv_selected).setSelected(true);
        }else {
            helper.getView(R.id.iv_selected).setSelected(false);
        }

        // Unfolded rows turn the arrow 180 degrees and show rl_bottom; folded rows reset both.
        if (item.isUnfold()){
            helper.getView(R.id.iv_arrow).setRotation(180);
            helper.getView(R.id.rl_bottom).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.iv_arrow).setRotation(0);
            helper.getView(R.id.rl_bottom).setVisibility(View.GONE);
        }

        // These five child views report taps through the adapter's child-click listener, where the
        // caller tells them apart by view id.
        helper.addOnClickListener(R.id.cl_top);
        helper.addOnClickListener(R.id.iv_arrow);
        helper.addOnClickListener(R.id.ll_order);
        helper.addOnClickListener(R.id.ll_name);
        helper.addOnClickListener(R.id.ll_delete);
    }
}
