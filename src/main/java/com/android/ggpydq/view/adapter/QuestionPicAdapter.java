/*
 * Treats each string item as an image address, loads it into a picture tile, and adds a delete
 * button that reports to the adapter's child-click listener.
 */
package com.android.ggpydq.view.adapter;

import android.widget.ImageView;

import com.android.ggpydq.base.BaseApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class QuestionPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuestionPicAdapter() {
        super(R.layout.recycler_item_question_pic);
    }

    /**
     * The load uses the application context, not mContext, and shows the default head image while
     * loading and if the load fails. The item string goes to Glide unchecked, so Glide's own
     * handling of a bad address applies.
     */
    @Override
    public final void convert(BaseViewHolder helper, String item) {
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getInstance()).load(item)
                .placeholder(R.mipmap.ic_default_head))
                .error(R.mipmap.ic_default_head))
                .diskCacheStrategy(DiskCacheStrategy.DATA))
                .into((ImageView) helper.getView(R.id.iv_pic));
        helper.addOnClickListener(R.id.iv_delete);
    }
}
