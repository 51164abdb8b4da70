package app.api;

import com.android.ggpydq.bean.ErrorBean;

import app.dispatch.ErrorViewModel;

import disposables.DisposableHandle;

import reactive.StreamObserver;

/**
 * Turns stream errors and completion into view-model posts; subclasses cannot override these three
 * callbacks.
 */
public abstract class BaseResponseObserver<T> implements StreamObserver<T> {

    public ErrorViewModel viewModel;

    public BaseResponseObserver(ErrorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable e) {
        // Every failure is posted with code "999", and the message may be null.
        e.getMessage();
        viewModel.errorData.j(new ErrorBean("999", e.getMessage()));
    }

    @Override
    public final void onComplete() {
        viewModel.completeData.j(true);
    }

    @Override
    public final void onSubscribe(DisposableHandle handle) {

    }
}
