/*
 * Captures BaseResponse<LoginResponse> as a Gson TypeToken, the same type as AuthLoginCallback.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.LoginResponse;

import com.google.gson.reflect.TypeToken;

class LoginCallback extends TypeToken<BaseResponse<LoginResponse>> {
    public LoginCallback() {}
}
