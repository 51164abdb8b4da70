/*
 * Stores ServiceMessageEntity objects as rows of the SERVICE_MESSAGE_ENTITY table through
 * greenDAO's AbstractDao. Properties fixes six columns with ordinals 0 to 5, and the binding,
 * reading and CREATE TABLE code all follow that order. The key "_id" is filled by SQLite on insert
 * and written back through updateKeyAfterInsert. Every field is an object type, so every column,
 * the Boolean included, can be NULL.
 */
package com.android.ggpydq.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.ggpydq.greendao.entity.ServiceMessageEntity;

import session.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SERVICE_MESSAGE_ENTITY".
 */
public final class ServiceMessageEntityDao extends AbstractDao {

    public static final String TABLENAME = "SERVICE_MESSAGE_ENTITY";

    /**
     * Properties of entity ServiceMessageEntity and their column names.
    */
    public static class Properties {
        /**
         * The key property maps to "_id" and is a nullable Long, so a new entity can be inserted
         * without an id.
         */
        public final static Property NonSenseId = new Property(0, Long.class, "nonSenseId", true, "_id");
        public final static Property MsgType = new Property(1, String.class, "msgType", false, "MSG_TYPE");
        public final static Property MsgText = new Property(2, String.class, "msgText", false, "MSG_TEXT");
        public final static Property MsgImage = new Property(3, String.class, "msgImage", false, "MSG_IMAGE");
        public final static Property MsgProblemList = new Property(4, String.class, "msgProblemList", false, "MSG_PROBLEM_LIST");
        /**
         * A Boolean field has no boolean column type in SQLite, so it is stored in the INTEGER
         * column IS_MY_MESSAGE.
         */
        public final static Property IsMyMessage = new Property(5, Boolean.class, "isMyMessage", false, "IS_MY_MESSAGE");
    }


    public ServiceMessageEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Binds each non-null field at its ordinal plus one. Null fields stay NULL after
     * clearBindings, so the statement can be reused for the next entity.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object object) {
        ServiceMessageEntity entity = (ServiceMessageEntity) object;
        stmt.clearBindings();
 
        Long nonSenseId = entity.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
 
        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(2, msgType);
        }
 
        String msgText = entity.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }
 
        String msgImage = entity.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }
 
        String msgProblemList = entity.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }
 
        // true is stored as 1 and false as 0. A null Boolean is left unbound, so three states
        // survive the round trip: true, false and null.
        Boolean isMyMessage = entity.getIsMyMessage();
        if (isMyMessage != null) {
            stmt.bindLong(6, isMyMessage ? 1L: 0L);
        }
    }

    /**
     * This mirrors the SQLiteStatement overload for greenDAO's DatabaseStatement. Both must bind
     * the same indexes with the same null rules.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object object){
        ServiceMessageEntity entity = (ServiceMessageEntity) object;
        stmt.clearBindings();

        Long nonSenseId = entity.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }

        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(2, msgType);
        }

        String msgText = entity.getMsgText();
        if (msgText != null) {
            stmt.bindString(3, msgText);
        }

        String msgImage = entity.getMsgImage();
        if (msgImage != null) {
            stmt.bindString(4, msgImage);
        }

        String msgProblemList = entity.getMsgProblemList();
        if (msgProblemList != null) {
            stmt.bindString(5, msgProblemList);
        }

        Boolean isMyMessage = entity.getIsMyMessage();
        if (isMyMessage != null) {
            stmt.bindLong(6, isMyMessage ? 1L: 0L);
        }
    }

    /**
     * Reads the key from column 0 and returns null when it is NULL.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /**
     * The last column is turned back into a Boolean by testing the value against zero, so a stored
     * 2 would also read as true. A NULL column reads as null rather than false.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        ServiceMessageEntity entity = new ServiceMessageEntity( //
            cursor.isNull(0) ? null : cursor.getLong(0), // nonSenseId
            cursor.isNull(1) ? null : cursor.getString(1), // msgType
            cursor.isNull(2) ? null : cursor.getString(2), // msgText
            cursor.isNull(3) ? null : cursor.getString(3), // msgImage
            cursor.isNull(4) ? null : cursor.getString(4), // msgProblemList
            cursor.isNull(5) ? null : cursor.getShort(5) != 0 // isMyMessage
        );
        return entity;
    }
    
    /**
     * Copies the rowid SQLite assigned into nonSenseId and returns it as the key. For example,
     * rowid 12 sets nonSenseId to 12.
     */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((ServiceMessageEntity) entity).setNonSenseId(rowId);
        return rowId;
    }

    /** Creates the table "SERVICE_MESSAGE_ENTITY". */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Only "_id" has a constraint. The other five columns accept NULL, which matches the null
        // checks in bindValues.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_MESSAGE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"MSG_TYPE\" TEXT," + //
                "\"MSG_TEXT\" TEXT," + //
                "\"MSG_IMAGE\" TEXT," + //
                "\"MSG_PROBLEM_LIST\" TEXT," + //
                "\"IS_MY_MESSAGE\" INTEGER);");
    }

    /** Drops the table "SERVICE_MESSAGE_ENTITY". */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_MESSAGE_ENTITY\"");
    }

    /**
     * Refreshes an existing entity in place, reading columns relative to offset, from offset + 0
     * to offset + 5.
     */
    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        ServiceMessageEntity entity = (ServiceMessageEntity) object;
        entity.setNonSenseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgText(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgImage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setMsgProblemList(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Uses the same zero test as the constructor form, so a refresh and a fresh load decode
        // IS_MY_MESSAGE the same way.
        entity.setIsMyMessage(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
    }

    /**
     * Returns null for a null entity, and for an entity whose nonSenseId has not been set by an
     * insert.
     */
    @Override
    public final Object getKey(Object entity) {
        return entity == null ? null : ((ServiceMessageEntity) entity).getNonSenseId();
    }

    /**
     * The entity must be non-null. The result is true once nonSenseId has been assigned.
     */
    @Override
    public final boolean hasKey(Object entity) {
        return ((ServiceMessageEntity) entity).getNonSenseId() != null;
    }

    /**
     * Returning true lets the base class update and refresh these entities in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
