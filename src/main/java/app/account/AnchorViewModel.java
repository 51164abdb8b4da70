/*
 * Loads anchor details and the speaker list through ApiService and exposes each result through
 * LiveData for a lifecycle-bound screen. A third call feeds followed from a boolean stream. Each
 * load builds an Observable that runs on the IO scheduler and delivers on the main thread. It is
 * bound to the caller's LifecycleOwner through AutoDispose before an anonymous
 * BaseResponseObserver unpacks it. A reply whose rc is "0" puts its model into the matching field,
 * and any other rc goes to the inherited errorLiveData with rc and rd. collected is not written
 * here; CollectObserver posts to it.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import app.dispatch.ExtractorDispatcher;
import com.android.ggpydq.bean.AnchorResponse;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CollectedZbBean;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.SpeakerBean;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import androidx.lifecycle.LifecycleOwner;

public final class AnchorViewModel extends ErrorViewModel {

    /**
     * Set only when a success reply carries a non-null model, so a null model leaves the previous
     * value in place and raises no error.
     */
    public MutableLiveData<AnchorResponse> anchor = new MutableLiveData<>();
    public MutableLiveData<List<SpeakerBean>> speakers = new MutableLiveData<>();
    public MutableLiveData<CollectedZbBean> collected = new MutableLiveData<>();
    public MutableLiveData<Boolean> followed = new MutableLiveData<>();

    public final void loadAnchor(LifecycleOwner lifecycle) {
        final HashMap<String, Object> params = new HashMap<>();
        // The params map is sent empty. dispatch6 maps the reply before threading, and observeOn
        // puts onNext on the main thread, which setValue requires.
        final Observable single = ApiService.getInstance()
                .getAnchor(params)
                .map(ExtractorDispatcher.dispatch6)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // The AutoDispose converter ties the subscription's lifetime to the given owner rather
        // than to this view model.
        final AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(lifecycle);
        final BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override
            public void onNext(Object o) {
                final BaseResponse response = (BaseResponse) o;
                response.toString();
                final String errorCode = response.getRc();
                // Only the exact string "0" counts as success; a null rc takes the error branch
                // because equals is called on the literal.
                if ("0".equals(errorCode)) {
                    final AnchorResponse model = (AnchorResponse) response.getModel();
                    if (model != null) {
                        anchor.setValue(model);
                    }
                } else {
                    errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
                }
            }
        };
        ((ObservableSubscribeProxy) provider.apply(single)).subscribe(observer);
    }

    public final void loadSpeakers(LifecycleOwner lifecycle) {
        final HashMap<String, Object> params = new HashMap<>();
        final Observable single = ApiService.getInstance()
                .getSpeakers(params)
                .map(ExtractorDispatcher.dispatch14)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(lifecycle);
        final BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override
            public void onNext(Object o) {
                final BaseResponse response = (BaseResponse) o;
                response.toString();
                final String errorCode = response.getRc();
                if ("0".equals(errorCode)) {
                    // Unlike loadAnchor, a null list is posted as is, so observers of speakers
                    // must handle null.
                    final List<SpeakerBean> model = (List<SpeakerBean>) response.getModel();
                    speakers.setValue(model);
                } else {
                    errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
                }
            }
        };
        ((ObservableSubscribeProxy) provider.apply(single)).subscribe(observer);
    }

    /**
     * Downloads the music at refer (a URL) into the file action (a path), as both callers mean.
     * Only a true result reaches followed, so false leaves it unchanged.
     */
    public final void follow(LifecycleOwner lifecycle, String refer, String action) {
        final Observable single = ApiClient.downloadFile(refer, action);
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(lifecycle)).apply(single)).subscribe(new BaseResponseObserver(this) {
            @Override
            public void onNext(Object o) {
                final Boolean result = (Boolean) o;
                if (result) {
                    followed.setValue(true);
                }
            }
        });
    }
}
