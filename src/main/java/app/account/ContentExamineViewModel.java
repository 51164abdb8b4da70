/*
 * Sends text, images and files to the server for content checks and uploads, and reports each
 * outcome through its own LiveData. Every method builds an Observable, binds it to the caller's
 * LifecycleOwner and subscribes a BaseResponseObserver subclass. A reply with rc "0" fills the
 * matching field or a caller-supplied emitter, and any other rc becomes an ErrorBean on the
 * inherited errorLiveData. The two text requests map the raw reply through a dispatcher mapper and
 * switch to the main thread themselves, while picture and upload requests use ApiClient sources as
 * they come.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.PicExamineResponse;
import com.android.ggpydq.bean.RefundMsgResponse;
import com.android.ggpydq.bean.TextExamineResponse;
import com.android.ggpydq.bean.UniversalUploadResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import app.api.ApiClient;
import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import app.dispatch.MediaDispatcher;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.ObservableEmitter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public final class ContentExamineViewModel extends ErrorViewModel {
    /**
     * Set by uploadFile; uploadImage sends the same request but reports to imageUploadResult, so
     * observers can tell the two uploads apart.
     */
    public MutableLiveData<UniversalUploadResponse> fileUploadResult;

    public MutableLiveData<TextExamineResponse> textExamineResult = new MutableLiveData();

    /**
     * Set to TRUE on rc "0"; the reply's model is not read, so only the outcome is reported.
     */
    public MutableLiveData<Boolean> sensitiveCheckResult;
    public MutableLiveData<PicExamineResponse> picExamineResult;

    public MutableLiveData<Object> genericResult;
    public MutableLiveData<List<RefundMsgResponse>> refundMsgs;

    public MutableLiveData<UniversalUploadResponse> imageUploadResult;

    public ContentExamineViewModel() {
        new MutableLiveData();
        sensitiveCheckResult = new MutableLiveData();
        picExamineResult = new MutableLiveData();
        new MutableLiveData();
        imageUploadResult = new MutableLiveData();
        fileUploadResult = new MutableLiveData();
        new MutableLiveData();
        new MutableLiveData();
        refundMsgs = new MutableLiveData();
        genericResult = new MutableLiveData();
    }

    /**
     * Sends str as beforetext and str2 as sensitiveListRequest; SENSITIVE_CHECK_MAPPER runs on an
     * io thread and the observer runs on the main thread, where LiveData.setValue must be called.
     */
    public final void checkSensitiveText(LifecycleOwner owner, String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put("beforetext", str);
        hashMap.put("sensitiveListRequest", str2);
        Observable request = ApiService.getInstance().checkSensitive(hashMap).map(ParserDispatcher.SENSITIVE_CHECK_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    ContentExamineViewModel.this.sensitiveCheckResult.setValue(Boolean.TRUE);
                } else {
                    ContentExamineViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }

    /**
     * Sends str as text, str2 as isExamine, str3 as isUseThirdService and str4 as function, plus
     * fixed type, application and companytype entries; TEXT_EXAMINE_MAPPER converts the reply
     * before TextExamineObserver sees it.
     */
    public final void examineText(LifecycleOwner owner, String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put("text", str);
        hashMap.put("isExamine", str2);
        hashMap.put("type", "1");
        hashMap.put("isUseThirdService", str3);
        hashMap.put("application", "write");
        hashMap.put("function", str4);
        hashMap.put("companytype", "");
        Observable request = ApiService.getInstance().examineText(hashMap);
        Observable source = request.map(MediaDispatcher.TEXT_EXAMINE_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        // The view model is passed twice: once as the target for results and once as the
        // ErrorViewModel the base observer is built with.
        TextExamineObserver observer = new TextExamineObserver(this, this);
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * Checks one picture, str, with the second argument fixed to "1"; PicExamineObserver stores
     * the model in picExamineResult.
     */
    public final void examinePicture(LifecycleOwner owner, String str) {
        Observable source = ApiClient.checkImageExamine(str, "1");
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        PicExamineObserver observer = new PicExamineObserver(this, this);
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * Same check as examinePicture, but with a caller-chosen second argument, and the success
     * result goes to observableEmitter (onNext then onComplete) instead of a LiveData, so a caller
     * can chain the check inside its own Observable. A non-zero rc still goes to errorLiveData.
     */
    public final void examinePictureWithCallback(LifecycleOwner owner, String str, String str2, ObservableEmitter observableEmitter) {
        Observable source = ApiClient.checkImageExamine(str, str2);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        PicExamineCallbackObserver observer = new PicExamineCallbackObserver(this, this, observableEmitter);
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * On rc "0" the model is stored in fileUploadResult without a null check, so a success with no
     * model posts null.
     */
    public final void uploadFile(LifecycleOwner owner, String str) {
        Observable source = ApiClient.uploadFile(str);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    ContentExamineViewModel.this.fileUploadResult.setValue((UniversalUploadResponse) baseResponse.getModel());
                } else {
                    ContentExamineViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * Same request as uploadFile; only the destination LiveData differs.
     */
    public final void uploadImage(LifecycleOwner owner, String str) {
        Observable source = ApiClient.uploadFile(str);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    ContentExamineViewModel.this.imageUploadResult.setValue((UniversalUploadResponse) baseResponse.getModel());
                } else {
                    ContentExamineViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * On rc "0" the upload model is emitted once and the emitter completed, so a caller wrapping
     * this in Observable.create receives a single item; other codes are reported on errorLiveData.
     */
    public final void uploadWithCallback(LifecycleOwner owner, String str, ObservableEmitter<UniversalUploadResponse> observableEmitter) {
        Observable source = ApiClient.uploadFile(str);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    observableEmitter.onNext((UniversalUploadResponse) baseResponse.getModel());
                    observableEmitter.onComplete();
                } else {
                    ContentExamineViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }
}
