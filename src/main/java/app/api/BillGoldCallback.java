package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BillGoldResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<BillGoldResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class BillGoldCallback extends TypeCapture<BaseResponse<BillGoldResponse>> {
    public BillGoldCallback() {}
}
