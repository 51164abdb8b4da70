/*
 * Captures BaseResponse<RewardTaskResponse> for Gson; ParserDispatcher case 32 (REWARD_TASK)
 * parses with it.
 */
package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.RewardTaskResponse;

import com.google.gson.reflect.TypeToken;

class RewardTaskCallback extends TypeToken<BaseResponse<RewardTaskResponse>> {
    public RewardTaskCallback() {}
}
