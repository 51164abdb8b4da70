/*
 * Captures BaseResponse<BillCashResponse> for Gson; ParserDispatcher case 4 parses response bodies
 * with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BillCashResponse;

import com.google.gson.reflect.TypeToken;

class BillCashCallback extends TypeToken<BaseResponse<BillCashResponse>> {
    public BillCashCallback() {}
}
