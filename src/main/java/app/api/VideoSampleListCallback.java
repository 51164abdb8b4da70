package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.VideoSampleInfoResponse;

import java.util.List;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<List<VideoSampleInfoResponse>>; the subclass keeps the generic
 * argument.
 */
class VideoSampleListCallback extends TypeCapture<BaseResponse<List<VideoSampleInfoResponse>>> {
    public VideoSampleListCallback() {}
}
