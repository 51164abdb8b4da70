/*
 * Gives RxJava observers one shared way to handle errors and completion by writing both into the
 * LiveData fields of an ErrorViewModel. Subclasses supply only onNext, because onError, onComplete
 * and onSubscribe are final. LiveData.setValue must run on the Android main thread, so any stream
 * feeding this observer has to deliver its events there.
 */
package app.api;

import com.android.ggpydq.bean.ErrorBean;

import app.dispatch.ErrorViewModel;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observer;

public abstract class BaseResponseObserver<T> implements Observer<T> {

    /**
     * Shared with the subclass; onError and onComplete both write through it, so it must be
     * non-null before the stream ends.
     */
    public ErrorViewModel viewModel;

    public BaseResponseObserver(ErrorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(Throwable e) {
        // Any Throwable becomes an ErrorBean with the fixed code "999" and the throwable's
        // message, which may be null.
        e.getMessage();
        viewModel.errorLiveData.setValue(new ErrorBean("999", e.getMessage()));
    }

    @Override
    public final void onComplete() {
        // A stream that completes sets loadingLiveData to true, after any onNext calls the
        // subclass has handled.
        viewModel.loadingLiveData.setValue(true);
    }

    @Override
    public final void onSubscribe(Disposable handle) {

    }
}
