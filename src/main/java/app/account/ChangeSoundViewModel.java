/*
 * Drives the voice-change screen through two independent requests: getSoundList fetches the
 * available voice types, and getAudioChange sends one audio URL to be converted. Each request is
 * parsed by its own ActionDispatcher parser, runs on the io scheduler, is delivered on the main
 * thread and is disposed with the given LifecycleOwner. Results land in soundList or changeSound,
 * and failures of both calls share errorLiveData, so an observer there cannot tell which call
 * failed.
 */
package app.account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.RxLifecycle;
import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorViewModel;
import com.android.ggpydq.bean.AudioChangeParamResponse;
import com.android.ggpydq.bean.ChangeSoundResponse;

import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Holds the sound list from SoundListObserver and the change result from ChangeSoundObserver;
 * getSoundList and getAudioChange make the two requests.
 */
public final class ChangeSoundViewModel extends ErrorViewModel {
    /**
     * Only written with a non-empty list; an empty list from the server leaves the previous value
     * in place.
     */
    public MutableLiveData<List<AudioChangeParamResponse.SoundListBean>> soundList = new MutableLiveData<>();
    public MutableLiveData<ChangeSoundResponse> changeSound = new MutableLiveData<>();

    /**
     * Requests the voice-change types with an empty parameter map; SoundListObserver posts them.
     */
    public final void getSoundList(LifecycleOwner owner) {
        HashMap<String, Object> params = new HashMap<>();
        Observable request = ApiService.getInstance().getAudioChangeParam(params)
                .map(ActionDispatcher.AUDIO_CHANGE_PARAM_PARSER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) request.as((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)))
                .subscribe(new SoundListObserver(this, this));
    }

    /**
     * Asks for audioUrl changed to the voice type; ChangeSoundObserver posts the changed audio.
     */
    public final void getAudioChange(LifecycleOwner owner, String audioUrl, int type) {
        HashMap<String, Object> params = new HashMap<>();
        // The server field names are mp3url and type; type goes into the map as an Integer, not a
        // string.
        params.put("mp3url", audioUrl);
        params.put("type", type);
        Observable request = ApiService.getInstance().changeSound(params)
                .map(ActionDispatcher.CHANGE_SOUND_PARSER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) request.as((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)))
                .subscribe(new ChangeSoundObserver(this, this));
    }
}
