/*
 * Binds each ReportTagBean to a question-type row with an icon and the tag name.
 */
package com.android.ggpydq.view.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.ReportTagBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;


public class QuestionAdapter extends BaseQuickAdapter<ReportTagBean, BaseViewHolder> {

    public QuestionAdapter() {
        super(R.layout.recycler_item_question);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReportTagBean item) {
        // With no icon address, the bundled question drawable is set directly. Otherwise Glide
        // fetches the icon using the application context, with the launcher icon as placeholder
        // and error image, and caches the fetched data on disk.
        if (TextUtils.isEmpty(item.getIcon())) {
            helper.setImageResource(R.id.iv_question, R.drawable.ic_question);
        } else {
            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(BaseApplication.getInstance()).load(item.getIcon())
                    .placeholder(R.mipmap.ic_launcher))
                    .error(R.mipmap.ic_launcher))
                    .diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into((ImageView) helper.getView(R.id.iv_question));
        }
        helper.setText(R.id.tv_question, item.getStagname());
    }
}
