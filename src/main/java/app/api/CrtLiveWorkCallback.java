package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CrtLiveWorkResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<CrtLiveWorkResponse>, parsed by ParserDispatcher type 14.
 */
class CrtLiveWorkCallback extends TypeCapture<BaseResponse<CrtLiveWorkResponse>> {
    public CrtLiveWorkCallback() {}
}
