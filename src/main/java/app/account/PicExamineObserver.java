/*
 * Handles the reply to ContentExamineViewModel.examinePicture: it stores the PicExamineResponse
 * model in picExamineResult when rc is "0", and otherwise posts an ErrorBean built from rc and rd
 * to errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.PicExamineResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class PicExamineObserver extends BaseResponseObserver {
    public final ContentExamineViewModel viewModel;

    public PicExamineObserver(ContentExamineViewModel contentExamineViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = contentExamineViewModel;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            // There is no null check here, so a success without a model posts null to
            // picExamineResult.
            PicExamineResponse picExamineResponse = (PicExamineResponse) baseResponse.getModel();
            this.viewModel.picExamineResult.setValue(picExamineResponse);
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
