/*
 * Handles a single-work reply for WorksViewModel: with rc "0" a non-null WorkResponse model is
 * posted to workResult, and any other code becomes an ErrorBean on errorLiveData.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.WorkResponse;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class WorkObserver extends BaseResponseObserver {
    public final WorksViewModel viewModel;

    public WorkObserver(WorksViewModel worksViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = worksViewModel;
    }

    @Override // app.api.BaseResponseObserver
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        baseResponse.toString();
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            final WorkResponse workResponse = (WorkResponse) baseResponse.getModel();
            // A null model on success is dropped without posting anything, so observers see
            // neither a result nor an error.
            if (workResponse != null) {
                this.viewModel.workResult.setValue(workResponse);
                return;
            }
            return;
        }
        this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
    }
}
