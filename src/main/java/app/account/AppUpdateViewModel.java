/*
 * Asks the server whether a newer app version exists and publishes the answer through LiveData for
 * an observing screen. checkVersion maps the raw reply with ActionDispatcher.VERSION_MAPPER and
 * hands it to an anonymous observer tied to the caller's lifecycle. A zero result code fills
 * versionResult, and any other code becomes an ErrorBean on the inherited errorLiveData.
 * downloadResult is filled from outside this class, by DownloadObserver.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CheckVersionResponse;
import com.android.ggpydq.bean.ErrorBean;

import java.util.HashMap;

import okhttp3.ResponseBody;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.RxLifecycle;
import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorViewModel;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDisposeConverter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class AppUpdateViewModel extends ErrorViewModel {
    /**
     * Receives a model only when rc is "0" and the model is non-null; a success with no model
     * leaves the previous value in place.
     */
    public MutableLiveData<CheckVersionResponse> versionResult = new MutableLiveData();

    public MutableLiveData<ResponseBody> downloadResult = new MutableLiveData();

    /**
     * Sends an empty parameter map. The request runs on Schedulers.io() and the reply comes back on
     * the main thread.
     */
    public final void checkVersion(LifecycleOwner owner) {
        HashMap<String, Object> map = new HashMap<>();
        // Passing the request through the converter from RxLifecycle.bindToLifecycle lets
        // AutoDispose end the subscription with owner's lifecycle, so no LiveData is written after
        // that.
        Observable request = ApiService.getInstance().checkVersion(map).map(ActionDispatcher.VERSION_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                // Comparing as "0".equals(rc) sends a null rc to the error branch instead of
                // throwing.
                if ("0".equals(rc)) {
                    CheckVersionResponse checkVersionResponse = (CheckVersionResponse) baseResponse.getModel();
                    if (checkVersionResponse != null) {
                        AppUpdateViewModel.this.versionResult.setValue(checkVersionResponse);
                    }
                } else {
                    AppUpdateViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }
}
