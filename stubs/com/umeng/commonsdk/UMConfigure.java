// Stand-in for Umeng common SDK (com.umeng.commonsdk, not served): only the members this app calls.
// Analytics are not collected here: setup calls keep nothing and send nothing.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enabled) {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }

    /** This host has no advertising id to give, so the listener is never called. */
    public static void getOaid(Context context, OnGetOaidListener listener) {
    }
}
