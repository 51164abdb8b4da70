package host;

import android.os.Looper;

import app.api.ApiService;

import standin.ApiServer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/** Starts the server stand-in on 127.0.0.1 and points the app at it; lets the app's work run. */
public final class StandIn {
    private static ApiServer server;

    public static synchronized ApiServer start() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty(ApiService.BASE_URL_PROPERTY, server.baseUrl());
        }
        device();
        return server;
    }

    private static Object deviceOf;

    /**
     * Gives the current test's device a MediaPlayer that knows media lengths and binding to the
     * app's services. Robolectric resets both after each test, so a test class that wants them from
     * its first step calls start() in @Before (in @BeforeClass there is no application yet; then
     * settle() sets them up).
     */
    static void device() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        if (app != null && app != deviceOf) {
            deviceOf = app;
            mediaPlayer();
            services();
        }
    }

    private static final java.util.Map<Class<?>, android.app.Service> SERVICES = new java.util.HashMap<>();

    /** The running instance of one of the app's services (to hand it a notification's intent). */
    public static <T extends android.app.Service> T service(Class<T> cls) {
        return cls.cast(SERVICES.get(cls));
    }

    /** Binding to one of the app's services reaches that service's binder, as on a device. */
    public static void services() throws Exception {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        for (android.content.pm.ServiceInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_SERVICES).services) {
            Class<? extends android.app.Service> cls = Class.forName(info.name).asSubclass(android.app.Service.class);
            android.content.Intent intent = new android.content.Intent(app, cls);
            android.app.Service service = org.robolectric.Robolectric.buildService(cls, intent).create().get();
            SERVICES.put(cls, service);
            shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(), service.onBind(intent));
        }
    }

    /**
     * The device's MediaPlayer knows each file's or URL's real length (ffmpeg's probe); a source it
     * can't read fails with an IOException, as on a device. Robolectric resets this after each test.
     */
    public static void mediaPlayer() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            String path = "";
            try {
                Field f = DataSource.class.getDeclaredField("dataSource");
                f.setAccessible(true);
                path = ((String) f.get(source)).replaceFirst("^file://", "");
                Process p = new ProcessBuilder(new ws.schild.jave.process.ffmpeg.DefaultFFMPEGLocator()
                        .getExecutablePath(), "-hide_banner", "-i", path).redirectErrorStream(true).start();
                try (InputStream in = p.getInputStream()) {
                    Matcher m = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)")
                            .matcher(new String(in.readAllBytes()));
                    if (m.find()) {
                        return new ShadowMediaPlayer.MediaInfo((int) Math.round(((Long.parseLong(m.group(1)) * 60
                                + Long.parseLong(m.group(2))) * 60 + Double.parseDouble(m.group(3))) * 1000), 0);
                    }
                }
            } catch (Exception e) {
                // falls through to the failure below
            }
            return StandIn.<RuntimeException>fail(new IOException("setDataSource failed: " + path));
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> ShadowMediaPlayer.MediaInfo fail(Throwable e) throws T {
        throw (T) e;
    }

    /** Runs the main looper while background work goes on, for about ms milliseconds. */
    public static void settle(long ms) throws Exception {
        device();
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
