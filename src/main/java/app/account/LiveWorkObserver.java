/*
 * Routes one live-work creation reply into LiveWorkViewModel: rc "0" with a CrtLiveWorkResponse
 * model is posted to liveWork, and any other rc goes to errorLiveData with the server's rd
 * message.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CrtLiveWorkResponse;
import com.android.ggpydq.bean.ErrorBean;

public final class LiveWorkObserver extends BaseResponseObserver {

    public final LiveWorkViewModel viewModel;

    public LiveWorkObserver(final LiveWorkViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        response.toString();
        String rc = response.getRc();
        if ("0".equals(rc)) {
            CrtLiveWorkResponse liveWork = (CrtLiveWorkResponse) response.getModel();
            // A success reply without a model is dropped silently, so observers see neither a
            // value nor an error.
            if (liveWork != null) {
                this.viewModel.liveWork.setValue(liveWork);
            }
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
