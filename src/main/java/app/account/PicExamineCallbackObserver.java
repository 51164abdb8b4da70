/*
 * Routes a picture-check reply to a caller's ObservableEmitter instead of LiveData. With rc "0" it
 * emits the PicExamineResponse model and then completes the emitter, so downstream sees one item
 * followed by completion. Other codes become an ErrorBean on the view model's errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.PicExamineResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import io.reactivex.ObservableEmitter;

public final class PicExamineCallbackObserver extends BaseResponseObserver {
    /**
     * Supplied by the caller; this observer only calls onNext and onComplete on it.
     */
    public final ObservableEmitter callback;
    public final ContentExamineViewModel viewModel;

    public PicExamineCallbackObserver(ContentExamineViewModel contentExamineViewModel, ErrorViewModel errorViewModel, ObservableEmitter observableEmitter) {
        super(errorViewModel);
        this.viewModel = contentExamineViewModel;
        this.callback = observableEmitter;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            this.callback.onNext((PicExamineResponse) baseResponse.getModel());
            this.callback.onComplete();
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
        }
    }
}
