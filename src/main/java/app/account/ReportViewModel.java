/*
 * Sends user reports about a work and loads the server's list of report entries. Both methods bind
 * the request to the given LifecycleOwner, parse on the io scheduler with a dispatcher parser and
 * deliver on the main thread. They write either submitted or reports, and failures go to
 * errorLiveData.
 */
package app.account;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import app.dispatch.ExtractorDispatcher;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.ReportResponse;

import java.util.HashMap;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import androidx.lifecycle.LifecycleOwner;

public final class ReportViewModel extends ErrorViewModel {
    public MutableLiveData<List<ReportResponse>> reports = new MutableLiveData<>();
    public MutableLiveData<Boolean> submitted = new MutableLiveData<>();

    /**
     * Each argument is passed through unchanged: description, image URLs and report type go out as
     * desp, tpurls and reporttype, and the map also carries stagids and phone.
     */
    public final void submitReport(LifecycleOwner owner, String workId, String tagId, String subTagIds, String phone, String description, String imageUrls, String reportType) {
        HashMap params = android.support.v4.media.b_2.v("wkid", workId, "btagid", tagId);
        params.put("stagids", subTagIds);
        params.put("phone", phone);
        params.put("desp", description);
        params.put("tpurls", imageUrls);
        params.put("reporttype", reportType);
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(ApiService.getInstance().submitReport(params).map(ExtractorDispatcher.dispatch13).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))).subscribe(new BaseResponseObserver(this) { // from class: app.account.ReportViewModel.1
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    ReportViewModel.this.submitted.setValue(true);
                    return;
                }
                // A failed submit keeps the rc but shows a fixed message rather than the server's
                // rd text.
                ReportViewModel.this.errorLiveData.setValue(new ErrorBean(rc, "反馈失败"));
            }
        });
    }

    /**
     * Requests the report list with an empty parameter map through ParserDispatcher.HANDLER_13;
     * unlike submitReport, its failures carry the server's rd text.
     */
    public final void loadReports(LifecycleOwner owner) {
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(ApiService.getInstance().getReportList(new HashMap<String, Object>()).map(ParserDispatcher.HANDLER_13).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))).subscribe(new BaseResponseObserver(this) { // from class: app.account.ReportViewModel.2
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    // The model is cast to a List without a null or empty check, so a null model
                    // is posted to reports as null.
                    ReportViewModel.this.reports.setValue((List) baseResponse.getModel());
                    return;
                }
                ReportViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        });
    }
}
