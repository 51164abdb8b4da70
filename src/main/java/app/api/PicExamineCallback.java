package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.PicExamineResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<PicExamineResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class PicExamineCallback extends TypeCapture<BaseResponse<PicExamineResponse>> {
    public PicExamineCallback() {}
}
