/*
 * The body is empty, so a call has no effect and repeating it is harmless.
 */
package startup;

/**
 * Start-up hook the application calls once its channel and version are stored. Nothing else is set
 * up here: the SDKs start from BaseApplication after consent.
 */
public final class AppInitializer {
    public static void initialize() {
    }
}
