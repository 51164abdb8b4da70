/*
 * Forwards a ContentExamineViewModel reply without inspecting its model. rc "0" sets genericResult
 * to whatever getModel returns, including null; any other rc posts ErrorBean(rc, rd) to
 * errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class ModelObserver extends BaseResponseObserver {
    public final ContentExamineViewModel viewModel;

    public ModelObserver(ContentExamineViewModel contentExamineViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = contentExamineViewModel;
    }

    /**
     * The rc test uses "0".equals(rc), so a missing rc is treated as a failure rather than
     * throwing.
     */
    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            this.viewModel.genericResult.setValue(baseResponse.getModel());
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
        }
    }
}
