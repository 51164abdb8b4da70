/*
 * Builds an AutoDispose converter scoped to an Android lifecycle owner, so an Rx subscription ends
 * without a manual dispose call.
 */
package app.api;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * Ties an Rx subscription to a lifecycle owner: it is disposed on the event matching the one it
 * started in (AutoDispose's default correspondence).
 */
public final class RxLifecycle {
    /**
     * Never instantiated; the class only holds a static helper.
     */
    private RxLifecycle() {
    }

    /**
     * Pass the result to a stream's as(...) operator; T follows the stream's element type.
     */
    public static <T> AutoDisposeConverter<T> bindToLifecycle(LifecycleOwner owner) {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner));
    }
}
