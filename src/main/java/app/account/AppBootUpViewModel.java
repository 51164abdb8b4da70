/*
 * Requests the boot-up config through ApiService and exposes it as LiveData; loadAppBootUp builds
 * the call, and AppBootUpObserver writes the parsed model back into appBootUp or errorLiveData.
 */
package app.account;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.RxLifecycle;
import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorViewModel;
import app.util2.AppPrefs;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.AppBootUpResponse;

import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

/**
 * Holds the boot-up model posted by AppBootUpObserver; loadAppBootUp requests it.
 */
public final class AppBootUpViewModel extends ErrorViewModel {
    /**
     * Stays empty until a successful boot-up reply with a model arrives; failures never write to
     * it.
     */
    public MutableLiveData<AppBootUpResponse> appBootUp = new MutableLiveData<>();

    /**
     * Requests the boot config, sending the stored app_active value ("1" until a config has been
     * received); AppBootUpObserver posts the model.
     */
    public final void loadAppBootUp(LifecycleOwner owner) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("active", AppPrefs.getString2(BaseApplication.appContext, "app_active", "1"));
        // BOOT_UP_PARSER parses the raw reply, the call runs on the io scheduler, and results are
        // delivered on the Android main thread, where the observer's setValue calls happen.
        Observable request = ApiService.getInstance().getAppBootUp(params)
                .map(ActionDispatcher.BOOT_UP_PARSER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) request.as((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)))
                .subscribe(new AppBootUpObserver(this, this));
    }
}
