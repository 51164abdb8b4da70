package app.dispatch;

import android.content.Intent;

/**
 * 启动Activity的接口。
 */
public interface ActivityStarter {
    /**
     * 启动一个Activity
     * @param intent 用于启动Activity的Intent
     */
    void startActivity(Intent intent);
}
