package host;

import android.os.Looper;

import app.api.ApiService;

import standin.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in on 127.0.0.1 and points the app at it; lets the app's work run. */
public final class StandIn {
    private static ApiServer server;

    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper while background work goes on, for about ms milliseconds. */
    public static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
