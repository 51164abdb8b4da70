package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.TruemanWorksResponse;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<TruemanWorksResponse>; the subclass keeps the generic argument at
 * runtime.
 */
class TruemanWorksCallback extends TypeCapture<BaseResponse<TruemanWorksResponse>> {
    public TruemanWorksCallback() {}
}
