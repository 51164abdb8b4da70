/*
 * Captures BaseResponse<LiveSpeakerBean> as a Gson TypeToken, so getType() keeps the payload type.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.LiveSpeakerBean;

import com.google.gson.reflect.TypeToken;

class LiveSpeakerCallback extends TypeToken<BaseResponse<LiveSpeakerBean>> {
    public LiveSpeakerCallback() {}
}
