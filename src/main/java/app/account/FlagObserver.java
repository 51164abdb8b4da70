/*
 * Reports a plain success flag: rc "0" sets UserViewModel.success to true without reading the
 * model, and any other rc posts an ErrorBean from rc and rd.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

public final class FlagObserver extends BaseResponseObserver {

    public final UserViewModel viewModel;

    public FlagObserver(UserViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            // Only true is ever posted here, so success never returns to false through this
            // observer.
            viewModel.success.setValue(true);
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
