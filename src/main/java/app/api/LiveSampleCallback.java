/*
 * Captures BaseResponse<LiveSampleResponse> for Gson; ParserDispatcher case 10 (SAMPLE_MAPPER)
 * parses with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.LiveSampleResponse;

import com.google.gson.reflect.TypeToken;

class LiveSampleCallback extends TypeToken<BaseResponse<LiveSampleResponse>> {
    public LiveSampleCallback() {}
}
