/*
 * Captures BaseResponse<OrderStatusResponse> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.OrderStatusResponse;

import com.google.gson.reflect.TypeToken;

class OrderStatusCallback extends TypeToken<BaseResponse<OrderStatusResponse>> {
    public OrderStatusCallback() {}
}
