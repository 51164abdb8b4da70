// Stand-in for Umeng analytics (com.umeng.analytics, not served): only the members this app calls.
// Analytics are not collected here: every call records nothing and sends nothing.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, ?> map) {
    }
}
