/*
 * Extracts the voice types from an audio-change parameter reply and posts them to
 * ChangeSoundViewModel.soundList, sending failures to its errorLiveData.
 */
package app.account;

import app.api.BaseResponseObserver;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.AudioChangeParamResponse;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;

import java.util.List;

public final class SoundListObserver extends BaseResponseObserver {

    public final ChangeSoundViewModel viewModel;

    public SoundListObserver(final ChangeSoundViewModel viewModel, final ErrorViewModel errorViewModel) {
        super(errorViewModel);
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object o) {
        BaseResponse response = (BaseResponse) o;
        response.toString();
        String rc = response.getRc();
        // The model is read before rc is checked, so rc "0" with a null model falls into the error
        // branch and is reported with rc "0" and the reply's rd text.
        AudioChangeParamResponse param = (AudioChangeParamResponse) response.getModel();
        if ("0".equals(rc) && param != null) {
            List<AudioChangeParamResponse.SoundListBean> soundList = param.getSoundList();
            // An empty or null sound list on success posts nothing.
            if (soundList != null && soundList.size() > 0) {
                this.viewModel.soundList.setValue(soundList);
            }
        } else {
            this.viewModel.errorLiveData.setValue(new ErrorBean(rc, response.getRd()));
        }
    }
}
