/*
 * Binds each tag string to the textView of a recycler_item_tags row.
 */
package com.android.ggpydq.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class TagsAdapter extends BaseQuickAdapter {
    public TagsAdapter() {
        super(R.layout.recycler_item_tags);
    }

    @Override
    public final void convert(final BaseViewHolder helper, Object item1) {
        // Items must be Strings, otherwise this cast throws ClassCastException; a null item throws
        // NullPointerException on the equals call below.
        String item = (String) item1;
        if (item.equals(null)) {
            helper.getView(R.id.textView).setSelected(true);
        } else {
            helper.getView(R.id.textView).setSelected(false);
        }
        helper.setText(R.id.textView, item);
    }
}
