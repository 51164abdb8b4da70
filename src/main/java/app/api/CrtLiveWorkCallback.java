/*
 * Captures BaseResponse<CrtLiveWorkResponse> for Gson; ParserDispatcher case 14 parses response
 * bodies with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CrtLiveWorkResponse;

import com.google.gson.reflect.TypeToken;

class CrtLiveWorkCallback extends TypeToken<BaseResponse<CrtLiveWorkResponse>> {
    public CrtLiveWorkCallback() {}
}
