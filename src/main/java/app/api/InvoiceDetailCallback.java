package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.InvoiceDetailResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<InvoiceDetailResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class InvoiceDetailCallback extends TypeCapture<BaseResponse<InvoiceDetailResponse>> {
    public InvoiceDetailCallback() {}
}
