/*
 * Launches whatever intent the caller supplies, unchanged, and wraps the returned result code and
 * data intent in an ActivityResult.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class StartActivityForResult extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        Intent input = (Intent) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return input;
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        return new ActivityResult(i, intent);
    }
}
