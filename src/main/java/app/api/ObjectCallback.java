package app.api;

import com.android.ggpydq.bean.BaseResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<Object>, used by ParserDispatcher's default case.
 */
class ObjectCallback extends TypeCapture<BaseResponse<Object>> {
    public ObjectCallback() {}
}
