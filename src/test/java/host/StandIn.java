package host;

import android.os.Environment;
import android.os.Looper;

import app.api.ApiService;

import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.ApiServer;

import ws.schild.jave.MultimediaObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in on 127.0.0.1 and points the app at it; lets the app's work run. */
public final class StandIn {
    private static ApiServer server;

    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
        }
        // Each Robolectric sandbox (one per graphics mode) has its own server and hooks: point the
        // app at this one's.
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl());
        device();
        return server;
    }

    /**
     * Re-arms ButterKnife's debounced clicks: their re-arm is posted to the main looper, which a
     * test that ends right after a tap leaves unrun for the tests after it. Call it in a test (an
     * {@code @Before}), not before the class: the listener needs the main looper.
     */
    public static void freshClicks() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Mounts the device's storage and lets MediaPlayer play what a device could: a file or a URL
     * ffmpeg reads, for its real length; a source it can't read fails with an IOException, as on a
     * device. Call it in each test (Robolectric resets both after each).
     */
    public static void device() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = "";
            try {
                Field f = source.getClass().getDeclaredField("dataSource");
                f.setAccessible(true);
                path = (String) f.get(source);
                MultimediaObject media = path.contains("://") ? new MultimediaObject(new URL(path)) : new MultimediaObject(new File(path));
                return new ShadowMediaPlayer.MediaInfo((int) media.getInfo().getDuration(), 0);
            } catch (Exception e) {
                return StandIn.<RuntimeException>fail(new IOException("setDataSource failed: " + path));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> ShadowMediaPlayer.MediaInfo fail(Throwable e) throws T {
        throw (T) e;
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
