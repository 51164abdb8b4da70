/*
 * Holds bill LiveData for the UI and fetches cash bills. loadBills builds the query map and runs
 * the request on the IO scheduler. It maps the reply through ParserDispatcher.CASH_BILLS and hands
 * the result to BillCashObserver on the main thread, bound to the caller's lifecycle.
 */
package app.account;

import com.android.ggpydq.bean.BillCashResponse;
import com.android.ggpydq.bean.BillGoldResponse;

import java.util.HashMap;
import java.util.Objects;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import app.api.ParserDispatcher;
import app.api.RxLifecycle;
import app.dispatch.ErrorViewModel;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import io.reactivex.Observable;

public final class BillViewModel extends ErrorViewModel {
    public MutableLiveData<BillGoldResponse> goldBill = new MutableLiveData<>();
    public MutableLiveData<BillCashResponse> cashBill = new MutableLiveData<>();

    /**
     * page and rows are sent unchanged as the paging parameters, together with a fixed status of
     * "1"; no bounds are checked here.
     */
    public final void loadBills(LifecycleOwner owner, int page, int rows) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page", Integer.valueOf(page));
        hashMap.put("rows", Integer.valueOf(rows));
        hashMap.put("status", "1");
        Observable request = ApiService.getInstance().getCashBills(hashMap);
        ParserDispatcher parserDispatcher = ParserDispatcher.CASH_BILLS;
        Objects.requireNonNull(request);
        // observeOn(mainThread) matters because BillCashObserver calls LiveData.setValue, which
        // must run on the main thread.
        Observable observable = request.map(parserDispatcher).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        AutoDisposeConverter observableProvider = (AutoDisposeConverter) RxLifecycle.bindToLifecycle(owner);
        BillCashObserver billCashObserver = new BillCashObserver(this, this);
        Objects.requireNonNull(billCashObserver, "observer is null");
        ((ObservableSubscribeProxy) observable.as(observableProvider)).subscribe(billCashObserver);
    }
}
