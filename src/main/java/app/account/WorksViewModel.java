/*
 * Loads and manages a user's works: paged lists, document URLs, file downloads and uploads, each
 * published through its own LiveData field. Every method builds an Observable, ties it to the
 * caller's LifecycleOwner through the AutoDispose converter from RxLifecycle, and subscribes an
 * observer that writes to these fields or to the inherited errorLiveData. Some replies are handled
 * by separate observer classes such as DocumentUrlObserver, which hold this view model and write
 * its fields directly. loadWorks checks the stored did and uid first and skips the network when
 * both are empty.
 */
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
import io.reactivex.Observable;
import app.util2.AppPrefs;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * Observer classes in this package write its public fields directly, so renaming or retyping a
 * field means updating those observers too.
 */
public final class WorksViewModel extends ErrorViewModel {
    // ========== 核心作品相关 LiveData ==========

    /** 作品列表数据 */
    public MutableLiveData<WorkListResponse> workList = new MutableLiveData();

    /** Trueman 作品响应数据 */
    public MutableLiveData<TruemanWorksResponse> truemanWorks = new MutableLiveData();

    /** Trueman 作品实体 Bean */
    public MutableLiveData<TruemanWorksBean> truemanWorkBean = new MutableLiveData();

    /** 更新作品操作结果 */
    public MutableLiveData<UpdateWorksResponse> updateWorksResult = new MutableLiveData();

    /** 作品详情数据 */
    public MutableLiveData<WorkResponse> workResult = new MutableLiveData();

    // ========== 文件相关 LiveData ==========

    public MutableLiveData<Boolean> successFlag = new MutableLiveData();

    /** 文件下载成功标志 */
    public MutableLiveData<Boolean> fileSavedFlag = new MutableLiveData();

    /** 文档链接地址 */
    public MutableLiveData<String> documentUrl = new MutableLiveData();

    /** 文件上传结果 */
    public MutableLiveData<UniversalUploadResponse> uploadResult = new MutableLiveData();

    /** exportFile 完成标志 */
    public MutableLiveData<Boolean> exportedFlag = new MutableLiveData();

    /**
     * 根据作品 ID 和业务类型加载文档 URL
     *
     * @param owner                生命周期所有者，用于绑定订阅生命周期
     * @param str                  作品 ID
     * @param str2                 业务类型标识
     * @param str3                 文档链接
     */
    public final void fetchDocumentUrl(LifecycleOwner owner, String str, String str2, String str3) {
        HashMap hashMap = android.support.v4.media.b_2.v("wkid", str, "businesstype", str2);
        // documenturl carries str3 and cstype is fixed to "a0"; both are added to the map returned
        // by b_2.v.
        hashMap.put("documenturl", str3);
        hashMap.put("cstype", "a0");
        Observable request = ApiService.getInstance().getDocumentUrl(hashMap);
        // DOCUMENT_URL_MAPPER converts the raw reply on an io thread, and the result comes back on
        // the main thread, where DocumentUrlObserver calls setValue.
        Observable source = request.map(ExtractorDispatcher.DOCUMENT_URL_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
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
    public final void downloadFile(LifecycleOwner owner, String str, String str2) {
        // ApiClient.downloadFile emits a Boolean, not a BaseResponse: true sets fileSavedFlag, and
        // false posts an ErrorBean with code "999" and a fixed failure message.
        Observable request = ApiClient.downloadFile(str, str2);
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    WorksViewModel.this.fileSavedFlag.setValue(Boolean.TRUE);
                } else {
                    WorksViewModel.this.errorLiveData.setValue(new ErrorBean("999", "下载文件失败"));
                }
            }
        });
    }

    /**
     * 下载文件（异步执行），成功后更新 {@link #exportedFlag}
     *
     * @param owner   生命周期所有者，用于绑定订阅生命周期
     */
    public final void exportFile(LifecycleOwner owner, String str, String str2) {
        // Runs the same download as downloadFile; the only difference is that success sets
        // exportedFlag instead of fileSavedFlag.
        Observable request = ApiClient.downloadFile(str, str2);
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                if (((Boolean) obj).booleanValue()) {
                    WorksViewModel.this.exportedFlag.setValue(Boolean.TRUE);
                } else {
                    WorksViewModel.this.errorLiveData.setValue(new ErrorBean("999", "下载文件失败"));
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
    public final void loadWorks(LifecycleOwner owner, int i2, int i3) {
        // did and uid are read from AppPrefs with a null default, so a missing key counts as empty
        // in the check below.
        String str = AppPrefs.getString2(BaseApplication.appContext, "did", null);
        String str2 = AppPrefs.getString2(BaseApplication.appContext, "uid", null);
        Observable request;
        // The network is skipped for NO_USER_SOURCE only when both values are empty; e.g. uid ""
        // with did "abc" still sends the request. That source has no scheduler operators, so it
        // runs on the subscribing thread.
        if (android.text.TextUtils.isEmpty(str) && android.text.TextUtils.isEmpty(str2)) {
            request = Observable.create(ParserDispatcher.NO_USER_SOURCE);
        } else {
            HashMap<String, Object> map = new HashMap();
            // page is i2 and rows is i3, boxed as Integer; e.g. loadWorks(owner, 2, 20) sends
            // page=2 and rows=20.
            map.put("page", Integer.valueOf(i2));
            map.put("rows", Integer.valueOf(i3));
            request = ApiService.getInstance().getWorkList(map).map(ActionDispatcher.WORK_LIST_MAPPER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    final WorkListResponse workListResponse = (WorkListResponse) baseResponse.getModel();
                    // A success without a model leaves workList unchanged and posts no error.
                    if (workListResponse != null) {
                        WorksViewModel.this.workList.setValue(workListResponse);
                    }
                } else {
                    WorksViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }

    /**
     * 上传文件，结果通过 {@link #uploadResult} 返回
     *
     * @param owner   生命周期所有者，用于绑定订阅生命周期
     */
    public final void uploadWorkFile(LifecycleOwner owner, String str) {
        // Same upload as ContentExamineViewModel.uploadFile, but on rc "0" the model, possibly
        // null, is stored in uploadResult.
        Observable source = ApiClient.uploadFile(str);
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override // app.api.BaseResponseObserver
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    WorksViewModel.this.uploadResult.setValue((UniversalUploadResponse) baseResponse.getModel());
                } else {
                    WorksViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }
}
