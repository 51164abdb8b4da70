package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.BillCashResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<BillCashResponse>, parsed by ParserDispatcher type 4.
 */
class BillCashCallback extends TypeCapture<BaseResponse<BillCashResponse>> {
    public BillCashCallback() {}
}
