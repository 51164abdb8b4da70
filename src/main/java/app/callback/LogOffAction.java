/*
 * Sends the account log-off request once the user confirms in the dialog. A loading indicator is
 * shown first. The request runs on the IO scheduler and its response passes through
 * RESPONSE_MAPPER. The result is delivered on the main thread to a BooleanResultObserver built on
 * the activity's view model. The subscription is tied to the activity's lifecycle through
 * AutoDispose.
 */
package app.callback;

import app.account.BooleanResultObserver;
import app.account.UserViewModel;
import app.api.ApiService;
import app.api.RxLifecycle;
import app.dialog.ConfirmDialog2;
import app.dispatch.MediaDispatcher;
import app.loading.LoadingHelper;
import io.reactivex.Observable;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.android.ggpydq.view.activity.LogOffActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class LogOffAction implements ConfirmDialog2.ConfirmCallback {
    public final LogOffActivity activity;
    public LogOffAction(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        LogOffActivity activity = this.activity;
        LoadingHelper.show(activity, "正在注销账号...");

        UserViewModel viewModel = activity.viewModel;

        // The request carries an empty parameter map.
        HashMap<String, Object> params = new HashMap<>();
        Observable request = ApiService.getInstance().logOff(params).map(MediaDispatcher.RESPONSE_MAPPER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ((ObservableSubscribeProxy) ((AutoDisposeConverter) RxLifecycle.bindToLifecycle(activity)).apply(request))
                .subscribe(new BooleanResultObserver(viewModel, viewModel));
    }

    @Override
    public void onCancel() {

    }
}
