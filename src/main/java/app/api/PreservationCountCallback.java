package app.api;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.PreservationCountBean;

import typeinfo.TypeCapture;

/**
 * Type token for BaseResponse<PreservationCountBean>, parsed by ParserDispatcher type 3.
 */
class PreservationCountCallback extends TypeCapture<BaseResponse<PreservationCountBean>> {
    public PreservationCountCallback() {}
}
