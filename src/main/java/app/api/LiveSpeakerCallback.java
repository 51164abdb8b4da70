package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.LiveSpeakerBean;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<LiveSpeakerBean>; the subclass keeps the generic argument at
 * runtime.
 */
class LiveSpeakerCallback extends TypeCapture<BaseResponse<LiveSpeakerBean>> {
    public LiveSpeakerCallback() {}
}
