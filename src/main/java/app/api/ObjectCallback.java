/*
 * Captures BaseResponse<Object> for Gson; ParserDispatcher's default case parses any untyped
 * payload with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;

import com.google.gson.reflect.TypeToken;

class ObjectCallback extends TypeToken<BaseResponse<Object>> {
    public ObjectCallback() {}
}
