package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.OrderStatusResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<OrderStatusResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class OrderStatusCallback extends TypeCapture<BaseResponse<OrderStatusResponse>> {
    public OrderStatusCallback() {}
}
