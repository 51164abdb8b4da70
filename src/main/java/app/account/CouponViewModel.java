/*
 * Fetches coupon data for three screens and exposes each result as its own LiveData. Every method
 * builds a request map, gets the call from ApiService and maps the raw reply through a dispatcher
 * function. It then subscribes on the IO scheduler, observes on the main thread and binds the
 * subscription to the caller's LifecycleOwner. All three share the inherited errorLiveData, so the
 * ErrorBean code is the only way to tell their failures apart there.
 */
package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class CouponViewModel extends ErrorViewModel {
    public static final int DEFAULT_CODE = 0;
    public MutableLiveData<List<CouponResponse>> couponList = new MutableLiveData<>();
    public MutableLiveData<List<CouponResponse>> vipCoupons = new MutableLiveData<>();
    public MutableLiveData<List<CouponResponse>> usedCoupons = new MutableLiveData<>();

    /**
     * Sends couponId as "yhqid" and operType as "opertype" to operateCoupon. On rc "0" the model,
     * cast to a List, goes to usedCoupons as is, so a null or empty list is delivered rather than
     * turned into an error.
     */
    public final void loadCouponsByYhqid(LifecycleOwner owner, String couponId, String operType) {
        HashMap hashMap = android.support.v4.media.b_2.v("yhqid", couponId, "opertype", operType);
        Observable request = ApiService.getInstance().operateCoupon(hashMap);
        ActionDispatcher actionDispatcher = ActionDispatcher.COUPON_OPERATION;
        Objects.requireNonNull(request);
        // The dispatcher's output must be a BaseResponse, because the anonymous observer below
        // casts every item to that type.
        Observable observable = request.map(actionDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultCode = CouponViewModel.DEFAULT_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    CouponViewModel.this.usedCoupons.setValue((List) baseResponse.getModel());
                } else {
                    CouponViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(observer);
    }

    /**
     * Sends ctime and isVip as "ctime" and "isvip". Here the converter is applied directly with
     * apply(request) instead of observable.as(...), which yields the same
     * ObservableSubscribeProxy.
     */
    public final void loadCouponsByTime(LifecycleOwner owner, String ctime, String isVip) {
        HashMap hashMap = android.support.v4.media.b_2.v("ctime", ctime, "isvip", isVip);
        Observable request = ApiService.getInstance().getCouponsByTime(hashMap).map(ParserDispatcher.VIP_COUPONS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultCode = CouponViewModel.DEFAULT_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    List list = (List) baseResponse.getModel();
                    // A null or empty list on rc "0" is reported as ErrorBean("-999", ""), so
                    // vipCoupons only ever receives non-empty lists.
                    if (list == null || list.size() <= 0) {
                        CouponViewModel.this.errorLiveData.setValue(new ErrorBean("-999", ""));
                    } else {
                        CouponViewModel.this.vipCoupons.setValue(list);
                    }
                } else {
                    CouponViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }

    /**
     * Sends an empty parameter map to getCoupons and publishes a non-empty result to couponList.
     */
    public final void loadCoupons(LifecycleOwner owner) {
        HashMap<String, Object> hashMap = new HashMap<>();
        Observable request = ApiService.getInstance().getCoupons(hashMap).map(ParserDispatcher.COUPONS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner)).apply(request)).subscribe(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultCode = CouponViewModel.DEFAULT_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    List list = (List) baseResponse.getModel();
                    // Unlike loadCouponsByTime, an empty list here yields code "-1". For example,
                    // a success carrying [] posts ErrorBean("-1", "") and leaves couponList
                    // unchanged.
                    if (list == null || list.size() <= 0) {
                        CouponViewModel.this.errorLiveData.setValue(new ErrorBean("-1", ""));
                    } else {
                        CouponViewModel.this.couponList.setValue(list);
                    }
                } else {
                    CouponViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }
}
