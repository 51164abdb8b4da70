/*
 * Keeps BaseResponse<SyncTtsResponse> as a runtime type, so Gson turns the payload into a
 * SyncTtsResponse rather than a map.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.SyncTtsResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Type token for BaseResponse<SyncTtsResponse>, parsed by ParserDispatcher type 2.
 */
class SyncTtsType extends TypeToken<BaseResponse<SyncTtsResponse>> {
    public SyncTtsType() {}
}
