/*
 * Posts a successful speaker reply into LiveViewModel.speaker, or an ErrorBean from the reply's rc
 * and rd when rc is not "0".
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LiveSpeakerBean;

public final class LiveSpeakerObserver extends BaseResponseObserver {

    public final LiveViewModel viewModel;

    public LiveSpeakerObserver(LiveViewModel viewModel, ErrorViewModel error) {
        super(error);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        final BaseResponse response = (BaseResponse) o;
        response.toString();
        final String errorCode = response.getRc();
        if ("0".equals(errorCode)) {
            final LiveSpeakerBean model = (LiveSpeakerBean) response.getModel();
            // A success with a null model neither updates speaker nor reports an error, so the
            // previous value stays.
            if (model != null) {
                viewModel.speaker.setValue(model);
            }
        } else {
            viewModel.errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
        }
    }
}
