package app.api;

import com.android.ggpydq.bean.BaseResponse;

import typeinfo.TypeCapture;

/**
 * Type token for raw BaseResponse, used by ParserDispatcher type 7.
 */
class RawBodyCallback extends TypeCapture<BaseResponse> {
    public RawBodyCallback() {}
}
