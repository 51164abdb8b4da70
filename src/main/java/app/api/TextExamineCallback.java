/*
 * Captures BaseResponse<TextExamineResponse> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.TextExamineResponse;

import com.google.gson.reflect.TypeToken;

class TextExamineCallback extends TypeToken<BaseResponse<TextExamineResponse>> {
    public TextExamineCallback() {}
}
