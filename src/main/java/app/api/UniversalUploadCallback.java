/*
 * Captures BaseResponse<UniversalUploadResponse> as a Gson TypeToken, so getType() keeps the
 * payload type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.UniversalUploadResponse;

import com.google.gson.reflect.TypeToken;

class UniversalUploadCallback extends TypeToken<BaseResponse<UniversalUploadResponse>> {
    public UniversalUploadCallback() {}
}
