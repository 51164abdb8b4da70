/*
 * Captures BaseResponse<TruemanWorksResponse> as a Gson TypeToken, so getType() keeps the payload
 * type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.TruemanWorksResponse;

import com.google.gson.reflect.TypeToken;

class TruemanWorksCallback extends TypeToken<BaseResponse<TruemanWorksResponse>> {
    public TruemanWorksCallback() {}
}
