/*
 * No-op Runnable posted to the UI thread when the number pre-fetch succeeds; its argument is
 * discarded.
 */
package com.android.ggpydq.view.activity;

public final class PreLoginSuccessTask implements Runnable {
    public PreLoginSuccessTask(String s) {
    }

    @Override
    public final void run() {
        // 预取号成功，无需处理
    }
}
