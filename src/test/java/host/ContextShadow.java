/*
 * Lets Robolectric tests bind services through the API 34 bindService overload that takes
 * BindServiceFlags, by forwarding it to the int-flags overload that ShadowContextImpl already
 * handles.
 */
package host;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;

/** Robolectric's context, plus the API 34 bindService(..., BindServiceFlags) it leaves unshadowed. */
@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class ContextShadow extends ShadowContextImpl {
    @Implementation(minSdk = 34)
    protected boolean bindService(Intent intent, ServiceConnection connection, Context.BindServiceFlags flags) {
        // The flags' long value is narrowed to int, so any bits above the low 32 are dropped.
        return bindService(intent, connection, (int) flags.getValue());
    }
}
