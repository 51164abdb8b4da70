package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.LiveSampleResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<LiveSampleResponse>, parsed by ParserDispatcher type 10.
 */
class LiveSampleCallback extends TypeCapture<BaseResponse<LiveSampleResponse>> {
    public LiveSampleCallback() {}
}
