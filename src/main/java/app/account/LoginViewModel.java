/*
 * Drives the login screen's network calls and reports each outcome through its own LiveData. The
 * three bind calls use loginResult, the SMS code uses captchaResult, the key download uses
 * keyResult, and failures go to the inherited errorLiveData. Each method builds a parameter map,
 * gets the call from ApiService, runs it on the IO scheduler and observes on the main thread so
 * the observer may call setValue. Each binds its subscription to the caller's LifecycleOwner. The
 * bind calls differ only in endpoint, parameters and dispatcher function; their observers apply
 * the same success and failure rules.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.LoginResponse;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.ResponseBody;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorViewModel;
import app.dispatch.ExtractorDispatcher;
import app.util2.FileUtils2;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class LoginViewModel extends ErrorViewModel {
    public MutableLiveData<LoginResponse> loginResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> captchaResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> keyResult = new MutableLiveData<>();

    /**
     * Downloads the file for key and writes its bytes to destination. Unlike the other calls there
     * is no dispatcher map step, so the observer receives the raw ResponseBody.
     */
    public final void verifyKey(LifecycleOwner owner, String key, final String destination) {
        HashMap hashMap = android.support.v4.media.a_2.v("key", key);
        Observable request = ApiService.getInstance().downloadKey(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                // keyResult becomes true only when FileUtils2.saveStream reports success; a failed
                // save posts nothing to either keyResult or errorLiveData.
                if (FileUtils2.saveStream(((ResponseBody) obj).byteStream(), destination)) {
                    LoginViewModel.this.keyResult.setValue(Boolean.TRUE);
                }
            }
        });
    }

    /**
     * Sends isBind, phone and smsCode as "isbind", "phone" and "smscode", and maps the reply
     * through ActionDispatcher.PHONE_LOGIN.
     */
    public final void bindPhone(LifecycleOwner owner, String isBind, String phone, String smsCode) {
        HashMap hashMap = android.support.v4.media.b_2.v("isbind", isBind, "phone", phone);
        hashMap.put("smscode", smsCode);
        Observable request = ApiService.getInstance().bindPhone(hashMap);
        ActionDispatcher actionDispatcher = ActionDispatcher.PHONE_LOGIN;
        Objects.requireNonNull(request);
        // The mapped value must be a BaseResponse, because the observer below casts every item to
        // it; any other type would throw ClassCastException in onNext.
        Observable observable = request.map(actionDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                // Success needs both rc "0" and a LoginResponse model. rc "0" with a null model
                // becomes ErrorBean("-999", ...) with a fixed message saying login failed and to
                // try again later. Any other rc passes the server's rc and rd through.
                if ("0".equals(rc)) {
                    LoginResponse loginResponse = (LoginResponse) baseResponse.getModel();
                    if (loginResponse != null) {
                        LoginViewModel.this.loginResult.setValue(loginResponse);
                        return;
                    } else {
                        LoginViewModel.this.errorLiveData.setValue(new ErrorBean("-999", "登录失败，请稍后再试"));
                        return;
                    }
                }
                LoginViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(observer);
    }

    /**
     * Sends isBind and accessToken as "isbind" and "accesstoken" and maps through
     * ExtractorDispatcher.ACCESS_TOKEN_LOGIN. The result handling matches bindPhone, so a
     * successful reply updates loginResult.
     */
    public final void bindAccessToken(LifecycleOwner owner, String isBind, String accessToken) {
        HashMap hashMap = android.support.v4.media.b_2.v("isbind", isBind, "accesstoken", accessToken);
        Observable request = ApiService.getInstance().bindAccessToken(hashMap);
        ExtractorDispatcher extractorDispatcher = ExtractorDispatcher.ACCESS_TOKEN_LOGIN;
        Objects.requireNonNull(request);
        Observable observable = request.map(extractorDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                // For example, a reply with rc "1001" and rd "expired" posts ErrorBean("1001",
                // "expired") and leaves loginResult untouched.
                if ("0".equals(rc)) {
                    LoginResponse loginResponse = (LoginResponse) baseResponse.getModel();
                    if (loginResponse != null) {
                        LoginViewModel.this.loginResult.setValue(loginResponse);
                        return;
                    } else {
                        LoginViewModel.this.errorLiveData.setValue(new ErrorBean("-999", "登录失败，请稍后再试"));
                        return;
                    }
                }
                LoginViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(observer);
    }

    /**
     * Sends isBind and code as "isbind" and "code" and maps through
     * ExtractorDispatcher.CODE_LOGIN. Success and failure go to the same loginResult and
     * errorLiveData as the other bind methods, so a screen that calls more than one cannot tell
     * from loginResult which call answered.
     */
    public final void bindCode(LifecycleOwner owner, String isBind, String code) {
        HashMap hashMap = android.support.v4.media.b_2.v("isbind", isBind, "code", code);
        Observable request = ApiService.getInstance().bindCode(hashMap);
        ExtractorDispatcher extractorDispatcher = ExtractorDispatcher.CODE_LOGIN;
        Objects.requireNonNull(request);
        Observable observable = request.map(extractorDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    LoginResponse loginResponse = (LoginResponse) baseResponse.getModel();
                    if (loginResponse != null) {
                        LoginViewModel.this.loginResult.setValue(loginResponse);
                        return;
                    } else {
                        LoginViewModel.this.errorLiveData.setValue(new ErrorBean("-999", "登录失败，请稍后再试"));
                        return;
                    }
                }
                LoginViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(observer);
    }

    /**
     * Requests an SMS code, sending opSrc, phone and imgCode as "opsrc", "phone" and "imgcode",
     * and maps the reply through ParserDispatcher.SMS_CODE.
     */
    public final void sendSmsCode(LifecycleOwner owner, String opSrc, String phone, String imgCode) {
        HashMap hashMap = android.support.v4.media.b_2.v("opsrc", opSrc, "phone", phone);
        hashMap.put("imgcode", imgCode);
        Observable request = ApiService.getInstance().sendSmsCode(hashMap);
        ParserDispatcher parserDispatcher = ParserDispatcher.SMS_CODE;
        Objects.requireNonNull(request);
        Observable observable = request.map(parserDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                // captchaResult only ever receives TRUE. A rejected request shows up on
                // errorLiveData with the server's rc and rd, never as captchaResult false.
                if ("0".equals(rc)) {
                    LoginViewModel.this.captchaResult.setValue(Boolean.TRUE);
                } else {
                    LoginViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(observer);
    }
}
