/*
 * Handles the reply to ContentExamineViewModel.examineText: with rc "0" the TextExamineResponse
 * model goes to textExamineResult, and otherwise rc and rd become an ErrorBean on errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.TextExamineResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class TextExamineObserver extends BaseResponseObserver {
    public final ContentExamineViewModel viewModel;

    public TextExamineObserver(ContentExamineViewModel viewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            // There is no null check here, so a success without a model posts null to
            // textExamineResult.
            TextExamineResponse textExamineResponse = (TextExamineResponse) baseResponse.getModel();
            this.viewModel.textExamineResult.setValue(textExamineResponse);
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
