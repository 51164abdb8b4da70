/*
 * Unwraps a two-level reply for WatermarkViewModel. The outer BaseResponse must have rc "0", then
 * the inner VideoWatermarkResponse must have code 0 and a body. Only that full path posts to
 * watermarkBody; a missing inner response, a non-zero inner code or a missing body each post an
 * ErrorBean to errorLiveData instead.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.VideoWatermarkResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class WatermarkObserver extends BaseResponseObserver {
    public final WatermarkViewModel viewModel;

    public WatermarkObserver(WatermarkViewModel watermarkViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = watermarkViewModel;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        if ("0".equals(baseResponse.getRc())) {
            final VideoWatermarkResponse videoWatermarkResponse = (VideoWatermarkResponse) baseResponse.getModel();
            if (videoWatermarkResponse == null) {
                // With no inner response the error carries the outer rc, which is "0" on this
                // path, and the outer rd.
                this.viewModel.errorLiveData.setValue(new ErrorBean(baseResponse.getRc(), baseResponse.getRd()));
                return;
            }
            int code = videoWatermarkResponse.getCode();
            if (code == 0) {
                String msg = videoWatermarkResponse.getMsg();
                VideoWatermarkResponse.BodyBean body = videoWatermarkResponse.getBody();
                if (body != null) {
                    this.viewModel.watermarkBody.setValue(body);
                    return;
                }
                // The error carries the inner code as text, here "0", and a fixed prefix followed
                // by the inner msg.
                this.viewModel.errorLiveData.setValue(new ErrorBean(String.valueOf(code), "\u89e3\u6790\u5931\u8d25: " + msg));
                return;
            }
            // A non-zero inner code, e.g. 5, becomes "5" in the ErrorBean but is paired with the
            // outer rd, not the inner msg.
            this.viewModel.errorLiveData.setValue(new ErrorBean(String.valueOf(code), baseResponse.getRd()));
        }
    }
}
