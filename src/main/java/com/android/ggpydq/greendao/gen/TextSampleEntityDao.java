/*
 * Maps TextSampleEntity objects to the TEXT_SAMPLE_ENTITY table for greenDAO's AbstractDao.
 * Properties defines eleven columns with ordinals 0 to 10. The bindValues overloads write them to
 * statement parameters 1 to 11, and the readEntity methods read them back from the same cursor
 * positions. Primitive fields (id, sortno, ctime, utime) are mixed in among the nullable String
 * fields rather than grouped, so each position must be kept exactly in step with createTable. The
 * "_id" key is assigned by SQLite on insert and copied back by updateKeyAfterInsert.
 */
package com.android.ggpydq.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.ggpydq.greendao.entity.TextSampleEntity;

import session.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TEXT_SAMPLE_ENTITY".
 */
public final class TextSampleEntityDao extends AbstractDao {

    /**
     * Must agree with the quoted table name written out in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "TEXT_SAMPLE_ENTITY";

    /**
     * Properties of entity TextSampleEntity and their column names.
    */
    public static class Properties {
        /**
         * TableId is the only key property and maps to "_id". Being a Long, it is null until an
         * insert has assigned a rowid.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Smptxid = new Property(2, String.class, "smptxid", false, "SMPTXID");
        public final static Property Smptxstype = new Property(3, String.class, "smptxstype", false, "SMPTXSTYPE");
        public final static Property Smptxsubtype = new Property(4, String.class, "smptxsubtype", false, "SMPTXSUBTYPE");
        /**
         * Sortno sits at ordinal 5, between the String columns, so its position differs from the
         * int Id at ordinal 1.
         */
        public final static Property Sortno = new Property(5, int.class, "sortno", false, "SORTNO");
        public final static Property Status = new Property(6, String.class, "status", false, "STATUS");
        public final static Property Text = new Property(7, String.class, "text", false, "TEXT");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property Ctime = new Property(9, long.class, "ctime", false, "CTIME");
        public final static Property Utime = new Property(10, long.class, "utime", false, "UTIME");
    }


    public TextSampleEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Binds each field at its ordinal plus one after clearing the old values. Null Strings are
     * skipped, which leaves them NULL. A null tableId is left unbound, so SQLite generates the
     * rowid.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object object) {
        TextSampleEntity entity = (TextSampleEntity) object;
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        // Id is a primitive int and is bound unconditionally into its NOT NULL column.
        stmt.bindLong(2, entity.getId());
 
        String smptxid = entity.getSmptxid();
        if (smptxid != null) {
            stmt.bindString(3, smptxid);
        }
 
        String smptxstype = entity.getSmptxstype();
        if (smptxstype != null) {
            stmt.bindString(4, smptxstype);
        }
 
        String smptxsubtype = entity.getSmptxsubtype();
        if (smptxsubtype != null) {
            stmt.bindString(5, smptxsubtype);
        }
        // Sortno has ordinal 5, so it binds at index 6, after the three nullable String columns.
        stmt.bindLong(6, entity.getSortno());
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(8, text);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
        // Both timestamps are primitive longs, bound at the last two indexes into NOT NULL
        // columns.
        stmt.bindLong(10, entity.getCtime());
        stmt.bindLong(11, entity.getUtime());
    }

    /**
     * Repeats the SQLiteStatement binding for greenDAO's DatabaseStatement. Any change to one
     * overload must be made to the other, or rows would differ depending on which statement type
     * the base class uses.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object object){
        TextSampleEntity entity = (TextSampleEntity) object;
        stmt.clearBindings();

        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        stmt.bindLong(2, entity.getId());

        String smptxid = entity.getSmptxid();
        if (smptxid != null) {
            stmt.bindString(3, smptxid);
        }

        String smptxstype = entity.getSmptxstype();
        if (smptxstype != null) {
            stmt.bindString(4, smptxstype);
        }

        String smptxsubtype = entity.getSmptxsubtype();
        if (smptxsubtype != null) {
            stmt.bindString(5, smptxsubtype);
        }
        stmt.bindLong(6, entity.getSortno());

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(8, text);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
        stmt.bindLong(10, entity.getCtime());
        stmt.bindLong(11, entity.getUtime());
    }

    /**
     * Reads "_id" from column 0 and gives null for a NULL value.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /**
     * Passes columns 0 to 10 to the constructor in order. Integer columns 1, 5, 9 and 10 are read
     * as primitives, and text columns turn NULL into null.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        TextSampleEntity entity = new TextSampleEntity( //
            cursor.isNull(0) ? null : cursor.getLong(0), // tableId
            cursor.getInt(1), // id
            cursor.isNull(2) ? null : cursor.getString(2), // smptxid
            cursor.isNull(3) ? null : cursor.getString(3), // smptxstype
            cursor.isNull(4) ? null : cursor.getString(4), // smptxsubtype
            cursor.getInt(5), // sortno
            cursor.isNull(6) ? null : cursor.getString(6), // status
            cursor.isNull(7) ? null : cursor.getString(7), // text
            cursor.isNull(8) ? null : cursor.getString(8), // title
            cursor.getLong(9), // ctime
            cursor.getLong(10) // utime
        );
        return entity;
    }
    
    /**
     * Writes the inserted rowid into tableId and returns it. For example, rowid 20 sets tableId to
     * 20.
     */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((TextSampleEntity) entity).setTableId(rowId);
        return rowId;
    }

    /** Creates the table "TEXT_SAMPLE_ENTITY". */
    public static void createTable(Database db, boolean ifNotExists) {
        // "IF NOT EXISTS " is added only when requested, so a repeated create on an existing table
        // does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // AUTOINCREMENT on "_id" stops SQLite from reusing rowids of deleted rows. NOT NULL is set
        // only on the four primitive-backed columns.
        db.execSQL("CREATE TABLE " + constraint + "\"TEXT_SAMPLE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"ID\" INTEGER NOT NULL," + //
                "\"SMPTXID\" TEXT," + //
                "\"SMPTXSTYPE\" TEXT," + //
                "\"SMPTXSUBTYPE\" TEXT," + //
                "\"SORTNO\" INTEGER NOT NULL," + //
                "\"STATUS\" TEXT," + //
                "\"TEXT\" TEXT," + //
                "\"TITLE\" TEXT," + //
                "\"CTIME\" INTEGER NOT NULL," + //
                "\"UTIME\" INTEGER NOT NULL);");
    }

    /** Drops the table "TEXT_SAMPLE_ENTITY". */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TEXT_SAMPLE_ENTITY\"");
    }

    /**
     * Refreshes an existing entity from a cursor row whose columns for this table begin at offset.
     */
    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        TextSampleEntity entity = (TextSampleEntity) object;
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setSmptxid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSmptxstype(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSmptxsubtype(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Sortno is read from offset + 5, keeping the same interleaved position it has in the
        // schema and in bindValues.
        entity.setSortno(cursor.getInt(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setText(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCtime(cursor.getLong(offset + 9));
        entity.setUtime(cursor.getLong(offset + 10));
    }

    /**
     * Returns null for a null entity and for an entity not yet inserted.
     */
    @Override
    public final Object getKey(Object entity) {
        return entity == null ? null : ((TextSampleEntity) entity).getTableId();
    }

    /**
     * The entity must be non-null. The result is true once tableId holds a rowid.
     */
    @Override
    public final boolean hasKey(Object entity) {
        return ((TextSampleEntity) entity).getTableId() != null;
    }

    /**
     * Returning true lets the base class update and refresh these entities in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
