/*
 * Turns a UserViewModel call's reply into a yes/no signal. rc "0" sets flag to true; any other rc
 * posts an ErrorBean with the server's rc and rd.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;

public final class BooleanResultObserver extends BaseResponseObserver {
    public final UserViewModel viewModel;

    public BooleanResultObserver(UserViewModel userViewModel, ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = userViewModel;
    }

    /**
     * flag is only set to TRUE here, so a failure is seen through errorLiveData, never through
     * flag becoming false.
     */
    @Override
    public final void onNext(Object obj) {
        BaseResponse baseResponse = (BaseResponse) obj;
        String rc = baseResponse.getRc();
        if ("0".equals(rc)) {
            this.viewModel.flag.setValue(Boolean.TRUE);
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
        }
    }
}
