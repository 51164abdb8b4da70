package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.UserRichResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<UserRichResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class UserRichCallback extends TypeCapture<BaseResponse<UserRichResponse>> {
    public UserRichCallback() {}
}
