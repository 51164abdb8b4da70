/*
 * Drives user requests: fetching the user's rich data, registering the device and logging in, each
 * posting its result to a LiveData field. loadUserRich and loadLogin build an ApiService call, map
 * it through an ActionDispatcher function, run it on the IO scheduler and deliver on the main
 * thread. They bind it to the caller's LifecycleOwner through AutoDispose and unpack the reply
 * inline. registerDevice takes the same route but hands the reply to DeviceInfoObserver.
 * FlagObserver writes success, and PreservationCountObserver writes preservationCount.
 */
package app.account;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.RxLifecycle;
import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorViewModel;
import app.dispatch.MediaDispatcher;
import app.util2.AppPrefs;
import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.DeviceInfoResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LoginResponse;
import com.android.ggpydq.bean.PreservationCountBean;
import com.android.ggpydq.bean.RewardTaskResponse;
import com.android.ggpydq.bean.UserRichResponse;
import com.android.ggpydq.bean.VipPricesResponse;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import androidx.lifecycle.LifecycleOwner;

/**
 * 用户
 */
public final class UserViewModel extends ErrorViewModel {

    public MutableLiveData<LoginResponse> login = new MutableLiveData<>();
    public MutableLiveData<UserRichResponse> userRich = new MutableLiveData<>();
    /**
     * FlagObserver posts only true here.
     */
    public MutableLiveData<Boolean> success = new MutableLiveData<>();
    public MutableLiveData<DeviceInfoResponse> deviceInfo = new MutableLiveData<>();
    public MutableLiveData<RewardTaskResponse> rewardTasks;
    public MutableLiveData<VipPricesResponse> vipPrices;
    public MutableLiveData<Boolean> flag;
    public MutableLiveData<PreservationCountBean> preservationCount;
    /** PayActivity observes these two; nothing posts to them (it takes the user from login). */
    public MutableLiveData<com.android.ggpydq.bean.UserBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<String> userInfoError = new MutableLiveData<>();

    /**
     * rewardTasks, vipPrices, flag and preservationCount are created here rather than at
     * declaration, so all four are non-null once construction ends.
     */
    public UserViewModel() {
        new MutableLiveData<>();
        rewardTasks = new MutableLiveData<>();
        vipPrices = new MutableLiveData<>();
        new MutableLiveData<>();
        flag = new MutableLiveData<>();
        preservationCount = new MutableLiveData<>();
    }

    /**
     * Sends an empty params map. rc "0" with a non-null model goes to userRich and any other rc to
     * errorLiveData; a null model on success posts nothing.
     */
    public final void loadUserRich(LifecycleOwner lifecycle) {
        final HashMap<String, Object> params = new HashMap<>();
        // DISPATCH_2 maps the raw reply before threading, and observeOn puts onNext on the main
        // thread, where setValue must run.
        final Observable single = ApiService.getInstance()
                .getUserRich(params)
                .map(ActionDispatcher.DISPATCH_2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final ObservableSubscribeProxy observable = (ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(lifecycle)).apply(single);
        observable.subscribe(new BaseResponseObserver(this) {
            @Override
            public void onNext(Object o) {
                final BaseResponse response = (BaseResponse) o;
                response.toString();
                final String errorCode = response.getRc();
                if ("0".equals(errorCode)) {
                    final UserRichResponse model = (UserRichResponse) response.getModel();
                    if (model != null) {
                        userRich.setValue(model);
                    }
                } else {
                    errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
                }
            }
        });
    }

    /**
     * Each argument is sent as given under its own key, and device brand and model are read from
     * Build at call time. Keys with no source here go out as empty strings.
     */
    public final void registerDevice(LifecycleOwner lifecycle, String mac, String net, String version,
                                     String oaid, String adrdid, String ipv6) {
        final String fcttype = Build.BRAND;
        final String fctno = Build.MODEL;
        final HashMap<String, Object> params = new HashMap<>();
        // getdid "1" and os "1" are fixed values sent on every call.
        params.put("getdid", "1");
        params.put("mac", mac);
        params.put("os", "1");
        params.put("net", net);
        params.put("imsi", "");
        params.put("ua", "");
        params.put("fcttype", fcttype);
        params.put("fctno", fctno);
        params.put("newver", version);
        params.put("gtid", "");
        params.put("jgid", "");
        params.put("vvid", "");
        params.put("opid", "");
        params.put("xmid", "");
        params.put("hwid", "");
        params.put("oaid", oaid);
        params.put("adrdid", adrdid);
        params.put("v6ip", ipv6);
        final Observable single = ApiService.getInstance()
                .getDeviceInfo(params)
                .map(MediaDispatcher.dispatch11)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(lifecycle);
        // This view model is passed for both constructor arguments.
        final DeviceInfoObserver observer = new DeviceInfoObserver(this, this);
        ((ObservableSubscribeProxy) provider.apply(single)).subscribe(observer);
    }

    /**
     * Reads the stored "user_active" preference and sends it as active. With nothing stored it
     * falls back to "1", so a first launch sends active "1".
     */
    public final void loadLogin(LifecycleOwner lifecycle) {
        final String active = AppPrefs.getString2(BaseApplication.appContext, "user_active", "1");
        final HashMap<String, Object> params = new HashMap<>();
        params.put("active", active);
        // DISPATCH_1 maps the login reply, and as in loadUserRich, onNext runs on the main thread.
        final Observable single = ApiService.getInstance()
                .login(params)
                .map(ActionDispatcher.DISPATCH_1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        final ObservableSubscribeProxy observable = (ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(lifecycle)).apply(single);
        observable.subscribe(new BaseResponseObserver(this) {
            @Override
            public void onNext(Object o) {
                final BaseResponse response = (BaseResponse) o;
                response.toString();
                final String errorCode = response.getRc();
                if ("0".equals(errorCode)) {
                    final LoginResponse result = (LoginResponse) response.getModel();
                    // A success with a null model posts nothing, so login keeps its previous value
                    // and no error is raised.
                    if (result != null) {
                        login.setValue(result);
                    }
                } else {
                    errorLiveData.setValue(new ErrorBean(errorCode, response.getRd()));
                }
            }
        });
    }
}
