/*
 * Captures BaseResponse<DelWorkResponse> for Gson; ParserDispatcher case 12 parses response bodies
 * with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.DelWorkResponse;

import com.google.gson.reflect.TypeToken;

class DelWorkCallback extends TypeToken<BaseResponse<DelWorkResponse>> {
    public DelWorkCallback() {}
}
