/*
 * Shows each string item as the text of one row in the operations list; no click views or other
 * per-row state are wired here.
 */
package com.android.ggpydq.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class MoreAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreAdapter() {
        super(R.layout.recycler_item_more);
    }

    @Override
    public final void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_operation, item);
    }
}
