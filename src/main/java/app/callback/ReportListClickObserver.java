/*
 * Fills the report-category list when data arrives and routes a tapped category to the next
 * screen. Tapping the refund category opens the refund screen with a phone number. Any other
 * category opens the report screen with the activity's wkId, its report type and the whole item as
 * JSON.
 */
package app.callback;

import android.os.Bundle;
import android.view.View;

import com.android.ggpydq.bean.ReportResponse;
import com.android.ggpydq.bean.ReportTagBean;
import com.android.ggpydq.view.activity.OrderRefundActivity;
import com.android.ggpydq.view.activity.ReportActivity;
import com.android.ggpydq.view.activity.ReportListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

public final class ReportListClickObserver implements androidx.lifecycle.Observer, BaseQuickAdapter.OnItemClickListener {
    public final ReportListActivity activity;

    public ReportListClickObserver(ReportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ReportListActivity activity = this.activity;
        List<ReportResponse> result = (List<ReportResponse>) obj;
        // Skipping null or empty results means a blank load never clears rows already shown.
        if (result == null || result.size() <= 0) {
            return;
        }
        activity.listAdapter.setNewData(result);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ReportListActivity activity = this.activity;
        ReportResponse item = (ReportResponse) adapter.getData().get(position);
        if ("我要退款".equals(item.getBtagname())) {
            // The phone number comes from the first tag in the item's list. With no tags, an empty
            // string is passed, so the extra is always present.
            String phoneNum = (item.getList() == null || item.getList().isEmpty())
                    ? "" : ((ReportTagBean) item.getList().get(0)).getPhonenum();
            Bundle args = new Bundle();
            args.putString("phoneNum", phoneNum);
            activity.openActivityWithExtras(OrderRefundActivity.class, args);
        } else {
            // The whole item is serialized with Gson so the report screen receives it as one
            // string extra.
            String reportStr = new Gson().toJson(item);
            Bundle args = new Bundle();
            args.putString("wkId", activity.wkId);
            args.putString("reportType", activity.reportType);
            args.putString("reportStr", reportStr);
            activity.openActivityWithExtras(ReportActivity.class, args);
        }
    }
}
