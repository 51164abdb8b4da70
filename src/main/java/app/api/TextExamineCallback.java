package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.TextExamineResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<TextExamineResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class TextExamineCallback extends TypeCapture<BaseResponse<TextExamineResponse>> {
    public TextExamineCallback() {}
}
