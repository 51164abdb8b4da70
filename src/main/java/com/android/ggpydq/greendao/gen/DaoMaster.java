/*
 * Builds and versions the local database with greenDAO. The static createAllTables and
 * dropAllTables run each entity DAO's table statement in one fixed order. The constructor
 * registers the same six DAO classes with the base master at SCHEMA_VERSION, and newSession builds
 * a DaoSession over the shared connection and DAO config map. DevOpenHelper ties these to
 * Android's open and upgrade callbacks.
 */
package com.android.ggpydq.greendao.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import session.DaoSession;

/**
 * Schema version 1 of the app's database: creates the six entity tables and hands out sessions.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to the master and to DevOpenHelper; raising it makes DevOpenHelper run onUpgrade
     * on existing databases, which drops every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists true each create tolerates an existing table; DevOpenHelper.onCreate passes
     * false because the database is new at that point.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AdTemplateEntityDao.createTable(db, ifNotExists);
        BgMusicEntityDao.createTable(db, ifNotExists);
        RealAdEntityDao.createTable(db, ifNotExists);
        ServiceMessageEntityDao.createTable(db, ifNotExists);
        SpeakerParamEntityDao.createTable(db, ifNotExists);
        TextSampleEntityDao.createTable(db, ifNotExists);
    }

    /**
     * With ifExists true the drop still runs when some of the tables were never created.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        AdTemplateEntityDao.dropTable(db, ifExists);
        BgMusicEntityDao.dropTable(db, ifExists);
        RealAdEntityDao.dropTable(db, ifExists);
        ServiceMessageEntityDao.dropTable(db, ifExists);
        SpeakerParamEntityDao.dropTable(db, ifExists);
        TextSampleEntityDao.dropTable(db, ifExists);
    }

    /**
     * Wraps a raw SQLiteDatabase in greenDAO's Database interface and defers to the other
     * constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * A new entity DAO must be added both here and to createAllTables and dropAllTables; one left
     * out here gets no entry in daoConfigMap, which both newSession overloads pass on.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass((Class) AdTemplateEntityDao.class);
        registerDaoClass((Class) BgMusicEntityDao.class);
        registerDaoClass((Class) RealAdEntityDao.class);
        registerDaoClass((Class) ServiceMessageEntityDao.class);
        registerDaoClass((Class) SpeakerParamEntityDao.class);
        registerDaoClass((Class) TextSampleEntityDao.class);
    }

    @Override
    public DaoSession newSession() {
        // IdentityScopeType.Session caches loaded entities per session, so repeated loads of one
        // key within a session yield the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        // Lets a caller choose the identity scope, for example IdentityScopeType.None to skip
        // entity caching.
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables on first open; an upgrade drops and recreates them (the tables hold
     * catalogue copies and the chat history only).
     */
    public static class DevOpenHelper extends DatabaseOpenHelper {

        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // ifExists is true, so a partly created schema still drops; rows are not migrated, and
            // onCreate then builds empty tables.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
