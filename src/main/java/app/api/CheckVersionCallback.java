package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CheckVersionResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<CheckVersionResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class CheckVersionCallback extends TypeCapture<BaseResponse<CheckVersionResponse>> {
    public CheckVersionCallback() {}
}
