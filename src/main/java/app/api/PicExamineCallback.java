/*
 * Captures BaseResponse<PicExamineResponse> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.PicExamineResponse;

import com.google.gson.reflect.TypeToken;

class PicExamineCallback extends TypeToken<BaseResponse<PicExamineResponse>> {
    public PicExamineCallback() {}
}
