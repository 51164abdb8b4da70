/*
 * Captures raw BaseResponse for Gson; ParserDispatcher case 7 parses with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;

import com.google.gson.reflect.TypeToken;

class RawBodyCallback extends TypeToken<BaseResponse> {
    public RawBodyCallback() {}
}
