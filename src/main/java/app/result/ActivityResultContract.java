/*
 * Base for typed launch contracts: createIntent builds the launch intent from an input of type I,
 * and parseResult turns the returned result code and intent into an output of type O.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract<I, O> {
    public abstract Intent createIntent(Context context, I i);

    public abstract O parseResult(int resultCode, Intent intent);

    /**
     * The default always returns null, which means no result is available without launching;
     * subclasses override this to answer right away.
     */
    public SynchronousResult<O> getSynchronousResult(Context context, I input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }

    public static final class SynchronousResult<T> {
        public final T value;

        public SynchronousResult(T value) {
            this.value = value;
        }
    }
}
