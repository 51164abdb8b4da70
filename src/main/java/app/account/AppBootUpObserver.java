/*
 * Turns one boot-up reply into view-model state: rc "0" with a non-null AppBootUpResponse model is
 * posted to appBootUp, and any other rc goes to errorLiveData with the rc and the reply's rd text.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.AppBootUpResponse;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

public final class AppBootUpObserver extends BaseResponseObserver {

    public final AppBootUpViewModel viewModel;

    public AppBootUpObserver(final AppBootUpViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        response.toString();
        String rc = response.getRc();
        // An rc of "0" whose model is null posts nothing at all, neither data nor an error.
        if ("0".equals(rc)) {
            AppBootUpResponse appBootUp = (AppBootUpResponse) response.getModel();
            if (appBootUp != null) {
                this.viewModel.appBootUp.setValue(appBootUp);
            }
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
