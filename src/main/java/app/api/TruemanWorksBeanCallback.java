package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.TruemanWorksBean;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<TruemanWorksBean>; the subclass keeps the generic argument at
 * runtime.
 */
class TruemanWorksBeanCallback extends TypeCapture<BaseResponse<TruemanWorksBean>> {
    public TruemanWorksBeanCallback() {}
}
