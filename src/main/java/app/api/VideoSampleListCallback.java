/*
 * Captures BaseResponse<List<VideoSampleInfoResponse>> for Gson, so each list element is parsed as
 * VideoSampleInfoResponse rather than a map.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.VideoSampleInfoResponse;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class VideoSampleListCallback extends TypeToken<BaseResponse<List<VideoSampleInfoResponse>>> {
    public VideoSampleListCallback() {}
}
