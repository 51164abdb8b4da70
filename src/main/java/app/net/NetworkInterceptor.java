/*
 * Network interceptor that hands each request to chain.proceed unchanged and returns the response
 * just as it comes back.
 */
package app.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** The network-level interceptor of the app's clients: passes each attempt through unchanged. */
public final class NetworkInterceptor implements Interceptor {
    public NetworkInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
