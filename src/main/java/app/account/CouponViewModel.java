package app.account;

import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.bean.ErrorBean;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;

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

/**
 * Three coupon lists, each filled by one method: couponList by loadCoupons, vipCoupons by
 * loadCouponsByTime, usedCoupons by loadCouponsByYhqid. All failures share errorLiveData.
 */
public final class CouponViewModel extends ErrorViewModel {
    public static final int DEFAULT_CODE = 0;
    public p_2<List<CouponResponse>> couponList = new p_2<>();
    public p_2<List<CouponResponse>> vipCoupons = new p_2<>();
    public p_2<List<CouponResponse>> usedCoupons = new p_2<>();

    /**
     * Sends couponId as "yhqid" and operType as "opertype" to operateCoupon, through the
     * COUPON_OPERATION action dispatcher.
     */
    public final void loadCouponsByYhqid(k_2 owner, String couponId, String operType) {
        HashMap hashMap = android.support.v4.media.b_2.v("yhqid", couponId, "opertype", operType);
        t8.j_2 request = ApiService.getInstance().operateCoupon(hashMap);
        ActionDispatcher actionDispatcher = ActionDispatcher.COUPON_OPERATION;
        Objects.requireNonNull(request);
        t8.m_2 observable = new f9.k_2<>(request, actionDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer = new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultCode = CouponViewModel.DEFAULT_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                // Unlike the other loads, the model is passed on as is, so a null or empty list
                // reaches usedCoupons and no error is raised.
                if ("0".equals(rc)) {
                    CouponViewModel.this.usedCoupons.j((List) baseResponse.getModel());
                } else {
                    CouponViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        };
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(observer);
    }

    /**
     * Queries coupons by ctime and isvip; both strings are sent without any check.
     */
    public final void loadCouponsByTime(k_2 owner, String ctime, String isVip) {
        HashMap hashMap = android.support.v4.media.b_2.v("ctime", ctime, "isvip", isVip);
        t8.j_2 request = ApiService.getInstance().getCouponsByTime(hashMap).map(ParserDispatcher.VIP_COUPONS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((c8.k_2) ((c8.d_2) RxLifecycle.bindToLifecycle(owner)).a(request)).a(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultCode = CouponViewModel.DEFAULT_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    List list = (List) baseResponse.getModel();
                    // A null or empty result is reported as "-999" with an empty message, so
                    // vipCoupons never receives an empty list.
                    if (list == null || list.size() <= 0) {
                        CouponViewModel.this.errorLiveData.j(new ErrorBean("-999", ""));
                    } else {
                        CouponViewModel.this.vipCoupons.j(list);
                    }
                } else {
                    CouponViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }

    public final void loadCoupons(k_2 owner) {
        HashMap<String, Object> hashMap = new HashMap<>();
        t8.j_2 request = ApiService.getInstance().getCoupons(hashMap).map(ParserDispatcher.COUPONS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        ((c8.k_2) ((c8.d_2) RxLifecycle.bindToLifecycle(owner)).a(request)).a(new BaseResponseObserver(this) {
            @Override
            public final void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int defaultCode = CouponViewModel.DEFAULT_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    List list = (List) baseResponse.getModel();
                    // An empty result here uses "-1" rather than the "-999" of loadCouponsByTime,
                    // so a listener on errorLiveData can tell which load came back empty.
                    if (list == null || list.size() <= 0) {
                        CouponViewModel.this.errorLiveData.j(new ErrorBean("-1", ""));
                    } else {
                        CouponViewModel.this.couponList.j(list);
                    }
                } else {
                    CouponViewModel.this.errorLiveData.j(new ErrorBean(rc, baseResponse.getRd()));
                }
            }
        });
    }
}
