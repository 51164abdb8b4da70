/*
 * Delivers an update-works reply to WorksViewModel.updateWorksResult when rc is "0", and turns any
 * other code into an ErrorBean built from rc and rd on errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.UpdateWorksResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class UpdateWorksObserver extends BaseResponseObserver {
    public final WorksViewModel viewModel;

    public UpdateWorksObserver(WorksViewModel worksViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = worksViewModel;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            final UpdateWorksResponse updateWorksResponse = (UpdateWorksResponse) baseResponse.getModel();
            // A success with a null model returns at once, leaving updateWorksResult at its last
            // value and errorLiveData untouched, so observers see neither outcome.
            if (updateWorksResponse != null) {
                this.viewModel.updateWorksResult.setValue(updateWorksResponse);
                return;
            }
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
