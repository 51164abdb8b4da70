package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.LoginResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<LoginResponse>; the subclass keeps the generic argument at runtime.
 */
class AuthLoginCallback extends TypeCapture<BaseResponse<LoginResponse>> {
    public AuthLoginCallback() {}
}
