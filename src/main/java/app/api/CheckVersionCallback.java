/*
 * Captures BaseResponse<CheckVersionResponse> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CheckVersionResponse;

import com.google.gson.reflect.TypeToken;

class CheckVersionCallback extends TypeToken<BaseResponse<CheckVersionResponse>> {
    public CheckVersionCallback() {}
}
