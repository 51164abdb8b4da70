/*
 * Captures BaseResponse<UserRichResponse> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.UserRichResponse;

import com.google.gson.reflect.TypeToken;

class UserRichCallback extends TypeToken<BaseResponse<UserRichResponse>> {
    public UserRichCallback() {}
}
