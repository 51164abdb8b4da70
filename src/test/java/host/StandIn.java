/*
 * Shared setup for the host tests. start launches one ApiServer per sandbox and points ApiService
 * at it through a system property. device re-applies the per-application fakes whenever
 * Robolectric hands out a new Application: mounted storage, the debounce reset, MediaPlayer
 * lengths read with JAVE, and service binding. settle calls device first, so every wait in Session
 * and SignIn also sets up a new test's device.
 */
package host;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Environment;
import android.os.Looper;

import app.api.ApiService;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.ApiServer;

import ws.schild.jave.MultimediaObject;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in on 127.0.0.1 and points the app at it; plays the device; lets the app's work run. */
public final class StandIn {
    /**
     * Created once by start and reused for every later call in the same sandbox.
     */
    private static ApiServer server;
    /**
     * The Application that device last set up; a different one means a new test, and the setup is
     * redone.
     */
    private static Object deviceOf;
    /**
     * Filled by services with one created instance per service class; a later test's setup
     * replaces the entries.
     */
    private static final Map<Class<?>, Service> SERVICES = new HashMap<>();

    public static synchronized ApiServer start() throws Exception {
        // start is synchronized, so callers racing on first use still create only one server.
        if (server == null) {
            server = ApiServer.start(0);
        }
        // Each Robolectric sandbox (a test class of another graphics mode) has its own server: the
        // JVM-wide property follows the one of the class now starting.
        System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl());
        device();
        return server;
    }

    /**
     * Gives the current test's device mounted storage, a MediaPlayer that knows media lengths, and
     * binding to the app's services. Robolectric resets these after each test: start() and settle()
     * set them up again for the next test's application (in @BeforeClass there is none yet).
     */
    public static void device() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Comparing by identity makes the setup run once per test; later calls within the same
        // test return at once.
        if (app != null && app != deviceOf) {
            deviceOf = app;
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            // ButterKnife's click debounce re-arms through a message a finished test's looper may have dropped.
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
            mediaPlayer();
            services();
        }
    }

    /** The running instance of one of the app's services (to hand it a notification's intent). */
    public static <T extends Service> T service(Class<T> cls) {
        return cls.cast(SERVICES.get(cls));
    }

    /** Binding to one of the app's services reaches that service's binder, as on a device. */
    private static void services() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_SERVICES lists the services in the app's manifest; each one is created and its
        // binder registered, so the app's bindService connects to it.
        for (ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES).services) {
            Class<? extends Service> cls = Class.forName(info.name).asSubclass(Service.class);
            Intent intent = new Intent(app, cls);
            // create() runs onCreate, and onBind is then called once directly, so every bind to
            // that component gets this one binder whatever the intent's extras.
            Service service = Robolectric.buildService(cls, intent).create().get();
            SERVICES.put(cls, service);
            shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        }
    }

    /**
     * MediaPlayer plays what a device could: a file or a URL ffmpeg reads, for its real length; a
     * source it can't read fails with an IOException, as on a device.
     */
    private static void mediaPlayer() {
        // The provider runs for each data source given to a MediaPlayer; MediaInfo takes the
        // duration in ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = "";
            try {
                // The DataSource's private dataSource field holds the path or URL string that was
                // passed to setDataSource.
                Field f = source.getClass().getDeclaredField("dataSource");
                f.setAccessible(true);
                path = (String) f.get(source);
                // A string containing :// is opened as a URL and anything else as a local file, so
                // /sdcard/a.mp3 is read as a File.
                MultimediaObject media = path.contains("://") ? new MultimediaObject(new URL(path)) : new MultimediaObject(new File(path));
                // JAVE gives the duration as a long in ms; the int cast overflows only past about
                // 24.8 days.
                return new ShadowMediaPlayer.MediaInfo((int) media.getInfo().getDuration(), 0);
            } catch (Exception e) {
                // The lambda may not throw a checked exception, so fail rethrows the IOException
                // unchecked, and setDataSource's caller sees it as on a device.
                return StandIn.<RuntimeException>fail(new IOException("setDataSource failed: " + path));
            }
        });
    }

    /**
     * T is inferred as RuntimeException at the call, so the checked exception passes the compiler
     * and is thrown unchanged, since erasure makes the cast a no-op; the return type only lets the
     * call stand as a return value.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> ShadowMediaPlayer.MediaInfo fail(Throwable e) throws T {
        throw (T) e;
    }

    /** Runs the main looper while background work goes on, for about ms milliseconds. */
    public static void settle(long ms) throws Exception {
        // device runs first, so a settle from a new test re-applies that test's setup before the
        // looper runs.
        device();
        long end = System.currentTimeMillis() + ms;
        do {
            // idle runs every due main-looper task; the 20 ms sleep gives background threads time
            // to post their results.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        // A last idle handles what was posted during the final sleep; settle(50), for example,
        // runs rounds at about 0, 20 and 40 ms plus this one.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
