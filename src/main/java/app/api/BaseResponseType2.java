/*
 * Subclassing TypeToken keeps the raw BaseResponse type reachable at runtime, so Gson can parse
 * against it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for a BaseResponse whose model is left untyped, parsed by ParserDispatcher type 1.
 */
class BaseResponseType2 extends TypeToken<BaseResponse> {
    public BaseResponseType2() {}
}
