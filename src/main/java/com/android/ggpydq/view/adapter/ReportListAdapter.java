/*
 * Fills each recycler_item_report_list row's tv_report with the report's btagname; no click or
 * selection handling is registered here.
 */
package com.android.ggpydq.view.adapter;

import com.android.ggpydq.bean.ReportResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class ReportListAdapter extends BaseQuickAdapter<ReportResponse,BaseViewHolder>{
    public ReportListAdapter(){
        super(R.layout.recycler_item_report_list);
    }
    @Override
    public final void convert(BaseViewHolder helper, ReportResponse item) {
        helper.setText(R.id.tv_report,item.getBtagname());
    }
}
