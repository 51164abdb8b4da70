package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.UpdateWorksResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<UpdateWorksResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class UpdateWorksCallback extends TypeCapture<BaseResponse<UpdateWorksResponse>> {
    public UpdateWorksCallback() {}
}
