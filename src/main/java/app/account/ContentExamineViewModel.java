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
import app.rx.BillObservable;
import app.rx.BillRequest;
import app.rx.ObservableEmitter;
import app.rx.ObservableProvider;
import app.rx.ObserverWrapper;
import app.rx.ScopeSource;
import app.rx.SingleMap;
import app.rx.SingleSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

/**
 * Text, picture and upload calls. Each call sends its result to its own field, and every failure
 * goes to errorLiveData.
 */
public final class ContentExamineViewModel extends ErrorViewModel {
    public androidx.lifecycle.p_2<UniversalUploadResponse> fileUploadResult;

    public androidx.lifecycle.p_2<TextExamineResponse> textExamineResult = new androidx.lifecycle.p_2();

    public androidx.lifecycle.p_2<Boolean> sensitiveCheckResult;
    public androidx.lifecycle.p_2<PicExamineResponse> picExamineResult;

    public androidx.lifecycle.p_2<Object> genericResult;
    public androidx.lifecycle.p_2<List<RefundMsgResponse>> refundMsgs;

    public androidx.lifecycle.p_2<UniversalUploadResponse> imageUploadResult;

    public ContentExamineViewModel() {
        new androidx.lifecycle.p_2();
        sensitiveCheckResult = new androidx.lifecycle.p_2();
        picExamineResult = new androidx.lifecycle.p_2();
        new androidx.lifecycle.p_2();
        imageUploadResult = new androidx.lifecycle.p_2();
        fileUploadResult = new androidx.lifecycle.p_2();
        new androidx.lifecycle.p_2();
        new androidx.lifecycle.p_2();
        refundMsgs = new androidx.lifecycle.p_2();
        genericResult = new androidx.lifecycle.p_2();
    }

    /**
     * Sends str as beforetext and str2 as sensitiveListRequest. sensitiveCheckResult only ever
     * receives TRUE, never FALSE, so a failed check shows up only in errorLiveData.
     */
    public final void checkSensitiveText(androidx.lifecycle.k_2 owner, String str, String str2) {
        HashMap hashMap = new HashMap();
        hashMap.put("beforetext", str);
        hashMap.put("sensitiveListRequest", str2);
        BillRequest request = ApiService.getInstance().checkSensitive(hashMap).map(ParserDispatcher.SENSITIVE_CHECK_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((BillObservable) ((ObservableProvider) RxLifecycle.bindToLifecycle(owner)).bind(request)).subscribe(new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    ContentExamineViewModel.this.sensitiveCheckResult.j(Boolean.TRUE);
                } else {
                    ContentExamineViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }

    /**
     * Only text, isExamine, isUseThirdService and function come from the caller. The type,
     * application and companytype entries are always the fixed values set here.
     */
    public final void examineText(androidx.lifecycle.k_2 owner, String str, String str2, String str3, String str4) {
        HashMap hashMap = new HashMap();
        hashMap.put("text", str);
        hashMap.put("isExamine", str2);
        hashMap.put("type", "1");
        hashMap.put("isUseThirdService", str3);
        hashMap.put("application", "write");
        hashMap.put("function", str4);
        hashMap.put("companytype", "");
        BillRequest request = ApiService.getInstance().examineText(hashMap);
        // The mapper, the IoScheduler thread and main-thread delivery are all set up before the
        // subscription starts.
        SingleSource source = new SingleMap<>(request, MediaDispatcher.TEXT_EXAMINE_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        TextExamineObserver observer = new TextExamineObserver(this, this);
        // NullPointerException passes through unchanged. Any other Throwable is routed through
        // a_2.k and the result is thrown. The method declares no throws, so whatever escapes is
        // unchecked.
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    public final void examinePicture(androidx.lifecycle.k_2 owner, String str) {
        // Always sends "1" as the second argument, whereas examinePictureWithCallback lets the
        // caller choose it.
        SingleSource source = ApiClient.checkImageExamine(str, "1");
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        PicExamineObserver observer = new PicExamineObserver(this, this);
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * The result goes to the emitter instead of picExamineResult. PicExamineCallbackObserver
     * decides what the emitter sees on failure.
     */
    public final void examinePictureWithCallback(androidx.lifecycle.k_2 owner, String str, String str2, ObservableEmitter observableEmitter) {
        SingleSource source = ApiClient.checkImageExamine(str, str2);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        PicExamineCallbackObserver observer = new PicExamineCallbackObserver(this, this, observableEmitter);
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * uploadFile and uploadImage send the same ApiClient.uploadFile request. They differ only in
     * the field that receives the model: fileUploadResult here, imageUploadResult there.
     */
    public final void uploadFile(androidx.lifecycle.k_2 owner, String str) {
        SingleSource source = ApiClient.uploadFile(str);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    // The cast does not check for null, so a null model is passed on as null.
                    ContentExamineViewModel.this.fileUploadResult.j((UniversalUploadResponse) baseResponse.getModel());
                } else {
                    ContentExamineViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * Same request as uploadFile, but success goes to imageUploadResult.
     */
    public final void uploadImage(androidx.lifecycle.k_2 owner, String str) {
        SingleSource source = ApiClient.uploadFile(str);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    ContentExamineViewModel.this.imageUploadResult.j((UniversalUploadResponse) baseResponse.getModel());
                } else {
                    ContentExamineViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    public final void uploadWithCallback(androidx.lifecycle.k_2 owner, String str, ObservableEmitter<UniversalUploadResponse> observableEmitter) {
        SingleSource source = ApiClient.uploadFile(str);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                // On success the emitter gets exactly one value and then completes. On failure it
                // gets neither onNext nor onComplete, and only errorLiveData learns of the error.
                if ("0".equals(rc)) {
                    observableEmitter.onNext((UniversalUploadResponse) baseResponse.getModel());
                    observableEmitter.onComplete();
                } else {
                    ContentExamineViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }
}
