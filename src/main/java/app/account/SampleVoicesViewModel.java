/*
 * Loads the list of sample voices and publishes it through sampleVoices, or an error through
 * errorLiveData. loadSampleVoices sends an empty parameter map, parses the reply with
 * MediaDispatcher.dispatch3 on the io scheduler, delivers on the main thread and disposes with the
 * given LifecycleOwner.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import app.dispatch.MediaDispatcher;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.SampleVoicesResponse;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import androidx.lifecycle.LifecycleOwner;

public final class SampleVoicesViewModel extends ErrorViewModel {
    /**
     * Only ever set to a non-null, non-empty list.
     */
    public MutableLiveData<List<SampleVoicesResponse>> sampleVoices;

    public SampleVoicesViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        sampleVoices = new MutableLiveData<>();
        new MutableLiveData<>();
    }

    public final void loadSampleVoices(LifecycleOwner owner) {
        HashMap<String, Object> params = new HashMap<>();
        ObservableSubscribeProxy observable = (ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(ApiService.getInstance().getSampleVoices(params).map(MediaDispatcher.dispatch3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()));
        BaseResponseObserver observer = new BaseResponseObserver(this) { // from class: app.account.SampleVoicesViewModel.1
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    List<SampleVoicesResponse> list = (List<SampleVoicesResponse>) baseResponse.getModel();
                    // A success reply with a null or empty list becomes an error with the local
                    // code "-999" and a fixed message, so observers of errorLiveData also see the
                    // empty case.
                    if (list != null && !list.isEmpty()) {
                        SampleVoicesViewModel.this.sampleVoices.setValue(list);
                        return;
                    }
                    SampleVoicesViewModel.this.errorLiveData.setValue(new ErrorBean("-999", "暂无精品样音"));
                    return;
                }
                // Any rc other than "0" passes the server's own code and rd text through.
                SampleVoicesViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        };
        // Subscribing starts the request; nothing is sent before this call.
        observable.subscribe(observer);
    }
}
