/*
 * Preserves BaseResponse<VipPricesResponse> as a runtime type, so Gson fills the payload with a
 * VipPricesResponse instead of a map.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.VipPricesResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for BaseResponse<VipPricesResponse>, parsed by ParserDispatcher type 0.
 */
class VipPricesType extends TypeToken<BaseResponse<VipPricesResponse>> {
    public VipPricesType() {}
}
