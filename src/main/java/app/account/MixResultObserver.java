/*
 * Reports the outcome of a works request to WorksViewModel: rc "0" sets successFlag to true
 * without looking at the model, and any other rc posts an ErrorBean with the rc and the server's
 * rd text.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

public final class MixResultObserver extends BaseResponseObserver {

    public final WorksViewModel viewModel;

    public MixResultObserver(final WorksViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        response.toString();
        String rc = response.getRc();
        if ("0".equals(rc)) {
            this.viewModel.successFlag.setValue(true);

        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
