/*
 * Binds text samples to rows that show a title and content, with the content either collapsed to
 * two lines or fully expanded depending on each item's show-all flag.
 */
package com.android.ggpydq.view.adapter;

import android.widget.TextView;

import com.android.ggpydq.bean.TextSampleBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class TextExampleAdapter extends BaseQuickAdapter {
    public TextExampleAdapter() {
        super(R.layout.recycler_item_text_example);
    }

    @Override
    public final void convert(final BaseViewHolder helper, Object item1) {
        TextSampleBean item = (TextSampleBean) item1;
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getText());
        // Both branches set maxLines and the arrow, since a recycled row keeps the values from its
        // previous item.
        if (item.isShowAll()) {
            ((TextView) helper.getView(R.id.tv_content)).setMaxLines(Integer.MAX_VALUE);
            helper.setImageResource(R.id.iv_show, R.mipmap.ic_selected_up);
        } else {
            ((TextView) helper.getView(R.id.tv_content)).setMaxLines(2);
            helper.setImageResource(R.id.iv_show, R.mipmap.ic_selected_down);
        }

        // Taps on tv_make reach the adapter's child-click listener, not its item-click listener.
        helper.addOnClickListener(R.id.tv_make);
    }
}
