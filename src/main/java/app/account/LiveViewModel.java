/*
 * Fetches the list of live speakers and publishes it to speakerList. loadSpeakers sends an empty
 * parameter map and maps the reply through ExtractorDispatcher.LIVE_SPEAKERS. The request runs on
 * the IO scheduler and results arrive on the main thread, where LiveData.setValue may be called.
 * The sample LiveData is filled by LiveSampleObserver, which holds a reference to this view model.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LiveSampleResponse;
import com.android.ggpydq.bean.LiveSpeakerBean;
import com.android.ggpydq.bean.LiveSpeakerV3Response;

import java.util.HashMap;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import app.dispatch.ExtractorDispatcher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

public final class LiveViewModel extends ErrorViewModel {
    public MutableLiveData<LiveSpeakerBean> speaker = new MutableLiveData<>();
    public MutableLiveData<List<LiveSpeakerV3Response>> speakerList = new MutableLiveData<>();
    public MutableLiveData<LiveSampleResponse> sample = new MutableLiveData<>();

    /**
     * The owner passed in decides, through the AutoDispose converter, when this request's
     * subscription is disposed.
     */
    public final void loadSpeakers(LifecycleOwner owner) {
        HashMap<String, Object> hashMap = new HashMap<>();
        Observable request = ApiService.getInstance().getLiveSpeakers(hashMap).map(ExtractorDispatcher.LIVE_SPEAKERS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                // Only rc "0" with a non-empty list updates speakerList. rc "0" with null or []
                // leaves every LiveData unchanged, and any other rc posts ErrorBean(rc, rd).
                if ("0".equals(rc)) {
                    List list = (List) baseResponse.getModel();
                    if (list != null && list.size() > 0) {
                        LiveViewModel.this.speakerList.setValue(list);
                        return;
                    }
                    return;
                }
                LiveViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        });
    }
}
