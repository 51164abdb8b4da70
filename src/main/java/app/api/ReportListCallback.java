/*
 * Captures BaseResponse<List<ReportResponse>> for Gson; ParserDispatcher case 13 parses response
 * bodies with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ReportResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class ReportListCallback extends TypeToken<BaseResponse<List<ReportResponse>>> {
    public ReportListCallback() {}
}
