/*
 * Checks whether a service with the given class name is among the services ActivityManager reports
 * as running, stopping at the first match.
 */
package app.util2;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class ServiceUtils {

    public ServiceUtils() {
    }


    public static boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Since Android 8.0, getRunningServices returns only the caller's own services.
        List<ActivityManager.RunningServiceInfo> mServiceList = mActivityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : mServiceList) {
            if (serviceName.equals(info.service.getClassName())) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


}
