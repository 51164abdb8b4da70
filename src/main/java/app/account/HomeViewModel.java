/*
 * Loads home-screen content and exposes it through LiveData the UI observes. loadBanners and
 * loadNotices follow the same chain: a request from ApiService, the raw reply mapped through a
 * dispatcher function, network work on the IO scheduler and results on the main thread. Each
 * subscription is tied to the caller's LifecycleOwner through AutoDispose. Banner replies are
 * handled by BannerObserver, which writes back into banners and errorLiveData; notices are handled
 * inline.
 */
package app.account;

import com.android.ggpydq.bean.BannerResponse;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.NoticeInfoResponse;
import com.android.ggpydq.bean.VideoSampleInfoResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import app.dispatch.MediaDispatcher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class HomeViewModel extends ErrorViewModel {
    public MutableLiveData<List<BannerResponse>> banners = new MutableLiveData<>();
    public MutableLiveData<List<NoticeInfoResponse>> notices = new MutableLiveData<>();
    public MutableLiveData<List<VideoSampleInfoResponse>> videoSamples = new MutableLiveData<>();

    /**
     * Passes this view model twice to BannerObserver: once as the HomeViewModel whose banners it
     * fills, and once as the ErrorViewModel its base class receives.
     */
    public final void loadBanners(LifecycleOwner owner) {
        HashMap hashMap = android.support.v4.media.a_2.v("type", "");
        Observable request = ApiService.getInstance().getBanners(hashMap);
        ParserDispatcher parserDispatcher = ParserDispatcher.BANNERS;
        // Checked before the chain is built, so a null request from ApiService fails here with a
        // NullPointerException rather than inside the RxJava chain.
        Objects.requireNonNull(request);
        Observable observable = request.map(parserDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BannerObserver bannerObserver = new BannerObserver(this, this);
        Objects.requireNonNull(bannerObserver, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(bannerObserver);
    }

    public final void loadNotices(LifecycleOwner owner) {
        HashMap<String, Object> hashMap = new HashMap<>();
        Observable request = ApiService.getInstance().getNotices(hashMap).map(MediaDispatcher.NOTICES).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                // An empty notice list on rc "0" is ignored without an error. Banners differ:
                // BannerObserver reports an empty list as an ErrorBean.
                if ("0".equals(rc)) {
                    List list = (List) baseResponse.getModel();
                    if (list != null && list.size() > 0) {
                        HomeViewModel.this.notices.setValue(list);
                        return;
                    }
                    return;
                }
                HomeViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        });
    }
}
