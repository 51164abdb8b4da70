package app.account;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.TruemanWorksBean;
import com.android.ggpydq.bean.TruemanWorksResponse;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.bean.UpdateWorksResponse;
import com.android.ggpydq.bean.WorkListResponse;
import com.android.ggpydq.bean.WorkResponse;

import java.util.HashMap;
import java.util.Objects;

import app.api.ApiClient;
import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorViewModel;
import app.dispatch.ExtractorDispatcher;
import app.rx.BillObservable;
import app.rx.BillRequest;
import app.rx.ObservableProvider;
import app.rx.ObserverWrapper;
import app.rx.ScopeSource;
import app.rx.SingleMap;
import app.rx.SingleSource;
import app.util2.AppPrefs;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

/**
 * Work list, document, upload and download calls. Every failure goes to errorLiveData, which comes
 * from ErrorViewModel.
 */
public final class WorksViewModel extends ErrorViewModel {
    // ========== 核心作品相关 LiveData ==========

    /** 作品列表数据 */
    public androidx.lifecycle.p_2<WorkListResponse> workList = new androidx.lifecycle.p_2();

    /** Trueman 作品响应数据 */
    public androidx.lifecycle.p_2<TruemanWorksResponse> truemanWorks = new androidx.lifecycle.p_2();

    /** Trueman 作品实体 Bean */
    public androidx.lifecycle.p_2<TruemanWorksBean> truemanWorkBean = new androidx.lifecycle.p_2();

    /** 更新作品操作结果 */
    public androidx.lifecycle.p_2<UpdateWorksResponse> updateWorksResult = new androidx.lifecycle.p_2();

    /** 作品详情数据 */
    public androidx.lifecycle.p_2<WorkResponse> workResult = new androidx.lifecycle.p_2();

    // ========== 文件相关 LiveData ==========

    public androidx.lifecycle.p_2<Boolean> successFlag = new androidx.lifecycle.p_2();

    /** 文件下载成功标志 */
    public androidx.lifecycle.p_2<Boolean> fileSavedFlag = new androidx.lifecycle.p_2();

    /** 文档链接地址 */
    public androidx.lifecycle.p_2<String> documentUrl = new androidx.lifecycle.p_2();

    /** 文件上传结果 */
    public androidx.lifecycle.p_2<UniversalUploadResponse> uploadResult = new androidx.lifecycle.p_2();

    /** exportFile 完成标志 */
    public androidx.lifecycle.p_2<Boolean> exportedFlag = new androidx.lifecycle.p_2();

    /**
     * 根据作品 ID 和业务类型加载文档 URL
     *
     * @param owner                生命周期所有者，用于绑定订阅生命周期
     * @param str                  作品 ID
     * @param str2                 业务类型标识
     * @param str3                 文档链接
     */
    public final void fetchDocumentUrl(androidx.lifecycle.k_2 owner, String str, String str2, String str3) {
        // The map starts from b_2.v with wkid and businesstype. documenturl and a fixed cstype of
        // a0 are added after it.
        HashMap hashMap = android.support.v4.media.b_2.v("wkid", str, "businesstype", str2);
        hashMap.put("documenturl", str3);
        hashMap.put("cstype", "a0");
        BillRequest request = ApiService.getInstance().getDocumentUrl(hashMap);
        // DocumentUrlObserver casts the model to String, so after this mapper the reply must be a
        // BaseResponse carrying a String.
        SingleSource source = new SingleMap<>(request, ExtractorDispatcher.DOCUMENT_URL_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        DocumentUrlObserver observer = new DocumentUrlObserver(this, this);
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    /**
     * 下载文件（异步执行），成功后更新 {@link #fileSavedFlag}
     *
     * @param owner   生命周期所有者，用于绑定订阅生命周期
     */
    public final void downloadFile(androidx.lifecycle.k_2 owner, String str, String str2) {
        // downloadFile and exportFile send the same request. They differ only in the flag they
        // set: fileSavedFlag here, exportedFlag there.
        BillRequest request = ApiClient.downloadFile(str, str2);
        ((BillObservable) ((ObservableProvider) RxLifecycle.bindToLifecycle(owner)).bind(request)).subscribe(new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                // The item must be a Boolean. False becomes error code 999 with the same fixed
                // message in both methods, so errorLiveData alone cannot tell which call failed.
                if (((Boolean) obj).booleanValue()) {
                    WorksViewModel.this.fileSavedFlag.j(Boolean.TRUE);
                } else {
                    WorksViewModel.this.errorLiveData.j(new ErrorBean("999", "下载文件失败"));
                }
            }
        });
    }

    /**
     * 下载文件（异步执行），成功后更新 {@link #exportedFlag}
     *
     * @param owner   生命周期所有者，用于绑定订阅生命周期
     */
    public final void exportFile(androidx.lifecycle.k_2 owner, String str, String str2) {
        BillRequest request = ApiClient.downloadFile(str, str2);
        ((BillObservable) ((ObservableProvider) RxLifecycle.bindToLifecycle(owner)).bind(request)).subscribe(new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    WorksViewModel.this.exportedFlag.j(Boolean.TRUE);
                } else {
                    WorksViewModel.this.errorLiveData.j(new ErrorBean("999", "下载文件失败"));
                }
            }
        });
    }

    /**
     * 分页加载作品列表
     *
     * @param owner  生命周期所有者，用于绑定订阅生命周期
     * @param i2     页码
     * @param i3     每页条数
     */
    public final void loadWorks(androidx.lifecycle.k_2 owner, int i2, int i3) {
        String str = AppPrefs.getString2(BaseApplication.appContext, "did", null);
        String str2 = AppPrefs.getString2(BaseApplication.appContext, "uid", null);
        BillRequest request;
        // The server is skipped only when did and uid are both null or empty. NO_USER_SOURCE must
        // still yield a BaseResponse, because onNext casts every item.
        if (android.text.TextUtils.isEmpty(str) && android.text.TextUtils.isEmpty(str2)) {
            request = BillRequest.create(ParserDispatcher.NO_USER_SOURCE);
        } else {
            HashMap<String, Object> map = new HashMap();
            // Page and row count are sent as given with no range check, so zero or negative values
            // reach the server unchanged.
            map.put("page", Integer.valueOf(i2));
            map.put("rows", Integer.valueOf(i3));
            request = ApiService.getInstance().getWorkList(map).map(ActionDispatcher.WORK_LIST_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        ((BillObservable) ((ObservableProvider) RxLifecycle.bindToLifecycle(owner)).bind(request)).subscribe(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    final WorkListResponse workListResponse = (WorkListResponse) baseResponse.getModel();
                    // A success with no model is dropped, so workList never receives null.
                    if (workListResponse != null) {
                        WorksViewModel.this.workList.j(workListResponse);
                    }
                } else {
                    WorksViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }

    /**
     * 上传文件，结果通过 {@link #uploadResult} 返回
     *
     * @param owner   生命周期所有者，用于绑定订阅生命周期
     */
    public final void uploadWorkFile(androidx.lifecycle.k_2 owner, String str) {
        // Same upload as ContentExamineViewModel.uploadFile. Success goes to uploadResult,
        // including a null model.
        SingleSource source = ApiClient.uploadFile(str);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    WorksViewModel.this.uploadResult.j((UniversalUploadResponse) baseResponse.getModel());
                } else {
                    WorksViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }
}
