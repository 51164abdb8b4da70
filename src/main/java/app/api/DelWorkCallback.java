package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.DelWorkResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<DelWorkResponse>, parsed by ParserDispatcher type 12.
 */
class DelWorkCallback extends TypeCapture<BaseResponse<DelWorkResponse>> {
    public DelWorkCallback() {}
}
