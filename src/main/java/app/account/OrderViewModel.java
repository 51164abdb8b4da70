/*
 * Runs the payment-order calls for the pay screens: creating cash and VIP orders, querying an
 * order's status and cancelling an order. Each method builds a parameter map, picks an ApiService
 * call with its dispatcher parser, schedules it on io with delivery on the main thread, ties
 * disposal to the given LifecycleOwner, and subscribes an observer that writes cashOrder,
 * orderStatus, cancelled or errorLiveData. Order creation first checks the stored did and uid;
 * when neither is present, it subscribes to a locally created Observable instead of calling the
 * server.
 */
package app.account;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.BaseResponseObserver;
import app.api.RxLifecycle;
import app.dispatch.ActionDispatcher;
import app.dispatch.ErrorViewModel;
import app.dispatch.ExtractorDispatcher;
import app.dispatch.MediaDispatcher;
import app.util2.AppPrefs;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.bean.BaseResponse;
import com.android.ggpydq.bean.CashOrderResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.OrderStatusResponse;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;
import androidx.lifecycle.LifecycleOwner;

public final class OrderViewModel extends ErrorViewModel {
    public static final int SUCCESS_CODE = 0;
    /**
     * Receives the created order from both createCashOrder and createVipOrder, so an observer of
     * it cannot tell the two sources apart.
     */
    public MutableLiveData<CashOrderResponse> cashOrder = new MutableLiveData<>();
    public MutableLiveData<OrderStatusResponse> orderStatus = new MutableLiveData<>();
    /**
     * Set to true once cancelOrder's update reply returns rc "0".
     */
    public MutableLiveData<Boolean> cancelled = new MutableLiveData<>();
    /** PayActivity observes these; nothing posts to them (its orders go through cashOrder and orderStatus). */
    public MutableLiveData<String> orderSuccess = new MutableLiveData<>();
    public MutableLiveData<com.android.ggpydq.bean.PayResultBean> payResult = new MutableLiveData<>();
    public MutableLiveData<String> priceInfo = new MutableLiveData<>();
    public MutableLiveData<String> priceError = new MutableLiveData<>();

    /**
     * Each string argument is forwarded to the server unchanged under a lower-case key such as
     * orderid or extdata; none is checked for null here.
     */
    public void createCashOrder(LifecycleOwner owner, String crgType, String payType, String rmb, String jb, String orderId, String ordername, String ordertype, String extData) {
        // Both ids are read fresh on each call with null as the default, so a missing key counts
        // as empty.
        String did = AppPrefs.getString2(BaseApplication.appContext, "did", null);
        String uid = AppPrefs.getString2(BaseApplication.appContext, "uid", null);
        Observable source;
        // The server is skipped only when both did and uid are empty; either one being present is
        // enough to make the request.
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            // The local Observable from ExtractorDispatcher.dispatch1 replaces the network call,
            // and it is not moved to the io or main scheduler here.
            source = Observable.create(ExtractorDispatcher.dispatch1);
        } else {

            HashMap params = android.support.v4.media.b_2.v("crgtype", crgType, "paytype", payType);
            params.put("rmb", rmb);
            params.put("jb", jb);
            params.put("orderid", orderId);
            params.put("ordername", ordername);
            params.put("ordertype", ordertype);
            params.put("extdata", extData);
            // MediaDispatcher.dispatch1 parses the reply before scheduling; the observer below
            // casts its model to CashOrderResponse.
            source = ApiService.getInstance().createCashOrder(params)
                    .map(MediaDispatcher.dispatch1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer;
        observer = (new BaseResponseObserver(this) {
            @Override
            public void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int i = OrderViewModel.SUCCESS_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    // On success the model is posted even if it is null, unlike queryOrderStatus,
                    // which drops a null model.
                    CashOrderResponse response = (CashOrderResponse) baseResponse.getModel();
                    OrderViewModel.this.cashOrder.setValue(response);
                    return;
                }
                OrderViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        });
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    public void createVipOrder(LifecycleOwner owner, String viptype, String sviptype, String paytype, String time, String extData) {
        Observable source;
        String did = AppPrefs.getString2(BaseApplication.appContext, "did", null);
        String uid = AppPrefs.getString2(BaseApplication.appContext, "uid", null);
        if (TextUtils.isEmpty(did) && TextUtils.isEmpty(uid)) {
            // Same fallback as createCashOrder, with ActionDispatcher.DISPATCH_13 as the local
            // source.
            source = Observable.create(ActionDispatcher.DISPATCH_13);
        } else {

            HashMap params = android.support.v4.media.b_2.v("viptype", viptype, "sviptype", sviptype);
            params.put("paytype", paytype);
            params.put("time", time);
            params.put("extdata", extData);

            source = ApiService.getInstance().createVipOrder(params)
                    .map(ExtractorDispatcher.dispatch12)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BaseResponseObserver observer;
        observer = (new BaseResponseObserver(this) {
            @Override
            public void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int i = OrderViewModel.SUCCESS_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    // A VIP order result is also cast to CashOrderResponse and posted to
                    // cashOrder.
                    CashOrderResponse response = (CashOrderResponse) baseResponse.getModel();
                    OrderViewModel.this.cashOrder.setValue(response);
                    return;
                }
                OrderViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        });
        Objects.requireNonNull(observer, "observer is null");
        ((ObservableSubscribeProxy) source.as(provider)).subscribe(observer);
    }

    public void queryOrderStatus(LifecycleOwner owner, String crgid) {
        HashMap params = android.support.v4.media.a_2.v("crgid", crgid);
        Observable request = ApiService.getInstance().getOrderStatus(params)
                .map(ActionDispatcher.DISPATCH_15);
        Observable scheduled = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        // provider.apply does the same job as source.as(provider) in the create methods: it wraps
        // the scheduled Observable so the subscription is disposed with the owner.
        ObservableSubscribeProxy observable = (ObservableSubscribeProxy) provider.apply(scheduled);

        observable.subscribe(new BaseResponseObserver(this) {
            @Override
            public void onNext(Object obj) {
                BaseResponse baseResponse = (BaseResponse) obj;
                int i = OrderViewModel.SUCCESS_CODE;
                baseResponse.toString();
                String rc = baseResponse.getRc();
                if ("0".equals(rc)) {
                    OrderStatusResponse response = (OrderStatusResponse) baseResponse.getModel();
                    // A success reply with no status model posts nothing, so a caller waiting on
                    // orderStatus gets no update from that call.
                    if (response != null) {
                        OrderViewModel.this.orderStatus.setValue(response);
                        return;
                    } else {
                        return;
                    }
                }
                OrderViewModel.this.errorLiveData.setValue(new ErrorBean(rc, baseResponse.getRd()));
            }
        });
    }

    public void cancelOrder(LifecycleOwner owner, final String orderId) {
        // An empty or null order id returns before any request, so no callback or error is
        // produced.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        HashMap params = android.support.v4.media.b_2.v("crgid", orderId, "status", "20");
        // MediaDispatcher.dispatch10 parses the reply, and OrderCancelObserver handles it by
        // checking only rc.
        Observable request = ApiService.getInstance().updateOrderStatus(params)
                .map(MediaDispatcher.dispatch10);
        Observable scheduled = request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter provider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        ObservableSubscribeProxy observable = (ObservableSubscribeProxy) provider.apply(scheduled);
        observable.subscribe(new OrderCancelObserver(this, this));
    }

}
