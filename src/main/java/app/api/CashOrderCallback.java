/*
 * Captures BaseResponse<CashOrderResponse> as a Gson TypeToken, the same type
 * CashOrderDetailCallback captures.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CashOrderResponse;

import com.google.gson.reflect.TypeToken;

class CashOrderCallback extends TypeToken<BaseResponse<CashOrderResponse>> {
    public CashOrderCallback() {}
}
