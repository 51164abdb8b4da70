package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CashOrderResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<CashOrderResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class CashOrderCallback extends TypeCapture<BaseResponse<CashOrderResponse>> {
    public CashOrderCallback() {}
}
