/*
 * Handles the voice-change reply for ChangeSoundViewModel: a success code with a
 * ChangeSoundResponse model is posted to changeSound, and everything else becomes an ErrorBean on
 * errorLiveData.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ChangeSoundResponse;
import com.android.ggpydq.bean.ErrorBean;

public final class ChangeSoundObserver extends BaseResponseObserver {

    public final ChangeSoundViewModel viewModel;

    public ChangeSoundObserver(final ChangeSoundViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        response.toString();
        String rc = response.getRc();

        if ("0".equals(rc)) {
            ChangeSoundResponse changeResponse = (ChangeSoundResponse) response.getModel();
            if (changeResponse != null) {
                this.viewModel.changeSound.setValue(changeResponse);
            } else {
                this.viewModel.errorLiveData.setValue(new ErrorBean(rc, "变声失败"));
            }
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
