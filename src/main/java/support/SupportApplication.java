package support;

import android.app.Application;

/**
 * The application's base class.
 */
public class SupportApplication extends Application {
}
