/*
 * Binds a refund chat thread of RefundMsgResponse items. Each item's reported type picks one of
 * the two chat layouts registered in the constructor. Type 2 rows become an image message, a
 * consultation-question card or a plain text bubble by showing and hiding views. Glide loads use
 * the application context.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.RefundMsgResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

import java.util.List;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class OrderDoubtAdapter extends BaseMultiItemQuickAdapter<RefundMsgResponse, BaseViewHolder> {

    /**
     * The passed list becomes the adapter's data. Types 1 and 2 map to the left and right chat
     * layouts.
     */
    public OrderDoubtAdapter(List<RefundMsgResponse> data) {
        super(data);
        addItemType(1, R.layout.recycler_item_chat_left);
        addItemType(2, R.layout.recycler_item_chat_right);
    }

    @Override
    public final void convert(BaseViewHolder helper, RefundMsgResponse item) {
        // The row's layout type is read back from its adapter position to choose a branch. Types
        // other than 1 and 2 only get the tv_call click registration.
        int itemViewType = getItemViewType(helper.getAdapterPosition());
        helper.addOnClickListener(R.id.tv_call);
        if (itemViewType == 1) {
            helper.setText(R.id.tv_message, item.getContent());
        } else if (itemViewType == 2) {
            ((RequestBuilder) android.support.v4.media.b_2.l((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getInstance())
                    .load(R.mipmap.ic_default_head)
                    .placeholder(R.mipmap.ic_default_head))
                    .error(R.mipmap.ic_default_head))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_head));
            // When msgtype is "2", the content is loaded as an image address into iv_cover, and
            // the question card and call view are hidden. Any other msgtype hides the card and
            // then branches on stagid.
            if ("2".equals(item.getMsgtype())) {
                android.support.v4.media.b_2.z(helper, R.id.iv_head, View.VISIBLE, R.id.tv_message, View.GONE);
                android.support.v4.media.b_2.z(helper, R.id.cardView, View.VISIBLE, R.id.cl_question, View.GONE);
                helper.getView(R.id.ll_call).setVisibility(View.GONE);
                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getInstance())
                        .load(item.getContent())
                        .placeholder(R.mipmap.ic_default_head))
                        .error(R.mipmap.ic_default_head))
                        .diskCacheStrategy(DiskCacheStrategy.DATA))
                        .into((ImageView) helper.getView(R.id.iv_cover));
            } else {
                helper.getView(R.id.cardView).setVisibility(View.GONE);
                // A non-empty stagid makes a consultation card, setting tv_question to "咨询问题："
                // plus the tag name and showing ll_call. An empty stagid puts the content into
                // tv_message instead.
                if (!TextUtils.isEmpty(item.getStagid())) {
                    android.support.v4.media.b_2.z(helper, R.id.iv_head, View.GONE, R.id.tv_message, View.GONE);
                    helper.getView(R.id.cl_question).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ll_call).setVisibility(View.VISIBLE);
                    helper.setText(R.id.tv_question, "咨询问题：" + item.getStagname());
                } else {
                    android.support.v4.media.b_2.z(helper, R.id.iv_head, View.VISIBLE, R.id.tv_message, View.VISIBLE);
                    android.support.v4.media.b_2.z(helper, R.id.cl_question, View.GONE, R.id.ll_call, View.GONE);
                    helper.setText(R.id.tv_message, item.getContent());
                }
            }
        }
    }
}
