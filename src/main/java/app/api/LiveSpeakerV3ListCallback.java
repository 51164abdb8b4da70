package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.LiveSpeakerV3Response;

import java.util.List;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<List<LiveSpeakerV3Response>>; the subclass keeps the generic
 * argument.
 */
class LiveSpeakerV3ListCallback extends TypeCapture<BaseResponse<List<LiveSpeakerV3Response>>> {
    public LiveSpeakerV3ListCallback() {}
}
