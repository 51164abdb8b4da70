/*
 * Lazily creates one process-wide holder that opens the app database through greenDAO's DaoMaster
 * and keeps its DaoSession. Callers go through getInstance and share that session.
 */
package app.db;

import com.android.ggpydq.base.BaseApplication;
import com.android.ggpydq.greendao.gen.DaoMaster;

import session.DaoSession;

/**
 * Opens the app's database once and keeps its DAO session.
 */
public final class SqlStatementWrapper {

    public static final String DB_NAME = "ggpydq.db";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SqlStatementWrapper instance;

    public final DaoSession daoSession;

    private SqlStatementWrapper() {
        // BaseApplication.appContext must already be set before the first getInstance call.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(BaseApplication.appContext, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static SqlStatementWrapper getInstance() {
        if (instance == null) {
            synchronized (SqlStatementWrapper.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // opening the database.
                if (instance == null) {
                    instance = new SqlStatementWrapper();
                }
            }
        }
        return instance;
    }
}
