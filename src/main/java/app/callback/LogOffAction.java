package app.callback;

import app.account.BooleanResultObserver;
import app.account.UserViewModel;
import app.api.ApiService;
import app.api.LifecycleBinder;
import app.dialog.ConfirmDialog2;
import app.dispatch.MediaDispatcher;
import app.loading.LoadingHelper;
import app.reactive.Stream;
import app.scope.ScopeConverter;
import app.scope.ScopedStream;
import com.android.ggpydq.view.activity.LogOffActivity;

import java.util.HashMap;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Confirm callback for the log-off dialog. Confirming starts the log-off request; cancelling does
 * nothing.
 */
public final class LogOffAction implements ConfirmDialog2.ConfirmCallback {
    public final LogOffActivity activity;
    public LogOffAction(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void logOff() {
        LogOffActivity activity = this.activity;
        // Shown before the request starts. Nothing in this class dismisses it.
        LoadingHelper.show(activity, "正在注销账号...");

        UserViewModel viewModel = activity.viewModel;

        HashMap<String, Object> params = new HashMap<>();
        // The request runs on the io scheduler, delivers its result on the main thread, and is
        // bound to the activity's lifecycle.
        Stream request = ApiService.getInstance().logOff(params).map(MediaDispatcher.responseMapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        ((ScopedStream) ((ScopeConverter) LifecycleBinder.bind(activity)).apply(request))
                .subscribe(new BooleanResultObserver(viewModel, viewModel));
    }

    @Override
    public void onCancel() {

    }
}
