/*
 * Captures BaseResponse<UpdateWorksResponse> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.UpdateWorksResponse;

import com.google.gson.reflect.TypeToken;

class UpdateWorksCallback extends TypeToken<BaseResponse<UpdateWorksResponse>> {
    public UpdateWorksCallback() {}
}
