/*
 * No-op Runnable posted to the UI thread when the number pre-fetch fails; both arguments are
 * discarded.
 */
package com.android.ggpydq.view.activity;

public final class PreLoginFailTask implements Runnable {
    public PreLoginFailTask(String s, String s1) {
    }

    @Override
    public final void run() {
        // 预取号失败，无需处理
    }
}
