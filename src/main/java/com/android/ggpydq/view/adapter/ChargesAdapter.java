/*
 * Shows one pricing tier per row: its character range and its coin cost.
 */
package com.android.ggpydq.view.adapter;

import com.android.ggpydq.bean.ChargesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class ChargesAdapter extends BaseQuickAdapter<ChargesBean,BaseViewHolder> {
    public ChargesAdapter() {
        super(R.layout.recycler_item_charges);
    }

    @Override
    public void convert(BaseViewHolder helper, ChargesBean item) {
        String jb = item.getJb();
        // txtmin 1 and txtmax 500 give "1-500字", and jb 20 gives "20金币".
        String range = item.getTxtmin()+"-"+item.getTxtmax()+"字";
        String gold = ""+jb+"金币";
        helper.setText(R.id.tv_text_range,range);
        helper.setText(R.id.tv_gold,gold);

    }
}
