/*
 * Handles the reply to WorksViewModel.fetchDocumentUrl: on rc "0" the model, read as a String, is
 * posted to documentUrl, and otherwise rc and rd go to errorLiveData as an ErrorBean.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class DocumentUrlObserver extends BaseResponseObserver {
    public final WorksViewModel viewModel;

    public DocumentUrlObserver(WorksViewModel worksViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = worksViewModel;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            // The cast expects the mapper to leave a String model; a null model is posted as null.
            String str = (String) baseResponse.getModel();
            this.viewModel.documentUrl.setValue(str);
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
