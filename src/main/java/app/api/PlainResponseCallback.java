/*
 * Captures raw BaseResponse for Gson, with no type argument for the payload.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;

import com.google.gson.reflect.TypeToken;

class PlainResponseCallback extends TypeToken<BaseResponse> {
    public PlainResponseCallback() {}
}
