/*
 * Delivers a live-sample reply to LiveViewModel. On rc "0" a non-null LiveSampleResponse model is
 * set on sample; otherwise rc and the rd text become an ErrorBean on errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LiveSampleResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class LiveSampleObserver extends BaseResponseObserver {
    public final LiveViewModel viewModel;

    public LiveSampleObserver(LiveViewModel liveViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = liveViewModel;
    }

    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            LiveSampleResponse liveSampleResponse = (LiveSampleResponse) baseResponse.getModel();
            // A success whose model is null returns quietly, leaving both sample and errorLiveData
            // as they were, so a screen waiting on either gets no callback.
            if (liveSampleResponse != null) {
                this.viewModel.sample.setValue(liveSampleResponse);
                return;
            }
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
