package app.account;

import com.android.ggpydq.bean.BillCashResponse;
import com.android.ggpydq.bean.BillGoldResponse;

import java.util.HashMap;
import java.util.Objects;

import androidx.lifecycle.k_2;
import androidx.lifecycle.p_2;

import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;

public final class BillViewModel extends ErrorViewModel {
    public p_2<BillGoldResponse> goldBill = new p_2<>();
    public p_2<BillCashResponse> cashBill = new p_2<>();

    /**
     * Loads one page of cash bills. page and rows are sent as given, with no range check, and
     * status is always "1".
     */
    public final void loadBills(k_2 owner, int page, int rows) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", Integer.valueOf(page));
        hashMap.put("rows", Integer.valueOf(rows));
        hashMap.put("status", "1");
        t8.j_2 request = ApiService.getInstance().getCashBills(hashMap);
        ParserDispatcher parserDispatcher = ParserDispatcher.CASH_BILLS;
        // Fails fast with NullPointerException before the request is wrapped with the CASH_BILLS
        // dispatcher.
        Objects.requireNonNull(request);
        t8.m_2 observable = new f9.k_2<>(request, parserDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        // This view model is both the result target and the ErrorViewModel handed to the
        // observer's base class.
        BillCashObserver billCashObserver = new BillCashObserver(this, this);
        Objects.requireNonNull(billCashObserver, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(billCashObserver);
    }
}
