package app.account;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.AudioChangeParamResponse;
import com.android.ggpydq.bean.ChangeSoundResponse;

import java.util.List;

/**
 * Holds the sound list from SoundListObserver and the change result from ChangeSoundObserver.
 */
public final class ChangeSoundViewModel extends ErrorViewModel {
    public MutableLiveData<List<AudioChangeParamResponse.SoundListBean>> soundList = new MutableLiveData<>();
    public MutableLiveData<ChangeSoundResponse> changeSound = new MutableLiveData<>();
}
