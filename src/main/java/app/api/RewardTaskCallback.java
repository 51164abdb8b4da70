package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.RewardTaskResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<RewardTaskResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class RewardTaskCallback extends TypeCapture<BaseResponse<RewardTaskResponse>> {
    public RewardTaskCallback() {}
}
