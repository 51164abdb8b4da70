/*
 * Captures BaseResponse<List<LiveSpeakerV3Response>> for Gson, so each list element is parsed as
 * LiveSpeakerV3Response rather than a map.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.LiveSpeakerV3Response;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class LiveSpeakerV3ListCallback extends TypeToken<BaseResponse<List<LiveSpeakerV3Response>>> {
    public LiveSpeakerV3ListCallback() {}
}
