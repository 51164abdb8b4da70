/*
 * Maps BgMusicEntity objects to rows of the SQLite table BG_MUSIC_ENTITY for greenDAO's
 * AbstractDao. Properties gives the 14 columns 0-based ordinals, and createTable declares them in
 * that order. bindValues fills statement parameters 1 to 14 from an entity, and the readEntity
 * methods rebuild or refill an entity from a cursor row, so all four must agree on the order. The
 * auto-incremented "_id" key starts null, is set by updateKeyAfterInsert, and is exposed through
 * getKey and hasKey.
 */
package com.android.ggpydq.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.ggpydq.greendao.entity.BgMusicEntity;

import session.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BG_MUSIC_ENTITY".
*/
public final  class BgMusicEntityDao extends AbstractDao  {

    /**
     * createTable and dropTable repeat this name literally, so a rename must touch them too.
     */
    public static final String TABLENAME = "BG_MUSIC_ENTITY";

    /** Properties of entity BgMusicEntity.<br/>
     * Maps each field to its column name.
    */
    public static class Properties {
        /**
         * Each ordinal equals the cursor column index and is one less than the bind parameter
         * index. TableId, on "_id", is the only primary key.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        /**
         * Bgid through Bgsubname are nullable Strings stored as TEXT.
         */
        public final static Property Bgid = new Property(2, String.class, "bgid", false, "BGID");
        public final static Property Bgmusicurl = new Property(3, String.class, "bgmusicurl", false, "BGMUSICURL");
        public final static Property Bgname = new Property(4, String.class, "bgname", false, "BGNAME");
        public final static Property Bgtype = new Property(5, String.class, "bgtype", false, "BGTYPE");
        public final static Property Bgstatus = new Property(6, String.class, "bgstatus", false, "BGSTATUS");
        public final static Property Bgsubtype = new Property(7, String.class, "bgsubtype", false, "BGSUBTYPE");
        public final static Property Bgsubname = new Property(8, String.class, "bgsubname", false, "BGSUBNAME");
        /**
         * Bgscore, Bgsortno, Bgtimelen, Ctime and Utime are primitives, so they always have a
         * value and map to NOT NULL columns.
         */
        public final static Property Bgscore = new Property(9, int.class, "bgscore", false, "BGSCORE");
        public final static Property Bgsortno = new Property(10, int.class, "bgsortno", false, "BGSORTNO");
        public final static Property Bgtimelen = new Property(11, int.class, "bgtimelen", false, "BGTIMELEN");
        public final static Property Ctime = new Property(12, long.class, "ctime", false, "CTIME");
        public final static Property Utime = new Property(13, long.class, "utime", false, "UTIME");
    }


    /**
     * The session argument is not kept; only the config goes to AbstractDao.
     */
    public BgMusicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Binds the entity's fields to the statement; null values stay unbound.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object _entity) {
        BgMusicEntity entity = (BgMusicEntity) _entity;
        // Clearing sets every parameter to NULL, so a null String skipped below is written as NULL
        // instead of a value left from an earlier bind.
        stmt.clearBindings();
 
        // A null TableId leaves "_id" NULL, which lets SQLite assign the next AUTOINCREMENT value
        // on insert.
        Long TableId = entity.getTableId();
        if (TableId != null) {
            stmt.bindLong(1, TableId);
        }
        stmt.bindLong(2, entity.getId());
 
        String Bgid = entity.getBgid();
        if (Bgid != null) {
            stmt.bindString(3, Bgid);
        }
 
        String Bgmusicurl = entity.getBgmusicurl();
        if (Bgmusicurl != null) {
            stmt.bindString(4, Bgmusicurl);
        }
 
        String Bgname = entity.getBgname();
        if (Bgname != null) {
            stmt.bindString(5, Bgname);
        }
 
        String Bgtype = entity.getBgtype();
        if (Bgtype != null) {
            stmt.bindString(6, Bgtype);
        }
 
        String Bgstatus = entity.getBgstatus();
        if (Bgstatus != null) {
            stmt.bindString(7, Bgstatus);
        }
 
        String Bgsubtype = entity.getBgsubtype();
        if (Bgsubtype != null) {
            stmt.bindString(8, Bgsubtype);
        }
 
        String Bgsubname = entity.getBgsubname();
        if (Bgsubname != null) {
            stmt.bindString(9, Bgsubname);
        }
        // Primitive fields are bound unconditionally at ordinal plus one: Bgscore has ordinal 9
        // and goes to parameter 10, and Utime goes to parameter 14.
        stmt.bindLong(10, entity.getBgscore());
        stmt.bindLong(11, entity.getBgsortno());
        stmt.bindLong(12, entity.getBgtimelen());
        stmt.bindLong(13, entity.getCtime());
        stmt.bindLong(14, entity.getUtime());
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement wrapper; keep both
     * in step when columns change.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object _entity) {
        BgMusicEntity entity = (BgMusicEntity) _entity;
        stmt.clearBindings();
 
        Long TableId = entity.getTableId();
        if (TableId != null) {
            stmt.bindLong(1, TableId);
        }
        stmt.bindLong(2, entity.getId());
 
        String Bgid = entity.getBgid();
        if (Bgid != null) {
            stmt.bindString(3, Bgid);
        }
 
        String Bgmusicurl = entity.getBgmusicurl();
        if (Bgmusicurl != null) {
            stmt.bindString(4, Bgmusicurl);
        }
 
        String Bgname = entity.getBgname();
        if (Bgname != null) {
            stmt.bindString(5, Bgname);
        }
 
        String Bgtype = entity.getBgtype();
        if (Bgtype != null) {
            stmt.bindString(6, Bgtype);
        }
 
        String Bgstatus = entity.getBgstatus();
        if (Bgstatus != null) {
            stmt.bindString(7, Bgstatus);
        }
 
        String Bgsubtype = entity.getBgsubtype();
        if (Bgsubtype != null) {
            stmt.bindString(8, Bgsubtype);
        }
 
        String Bgsubname = entity.getBgsubname();
        if (Bgsubname != null) {
            stmt.bindString(9, Bgsubname);
        }
        stmt.bindLong(10, entity.getBgscore());
        stmt.bindLong(11, entity.getBgsortno());
        stmt.bindLong(12, entity.getBgtimelen());
        stmt.bindLong(13, entity.getCtime());
        stmt.bindLong(14, entity.getUtime());
    }

    /** Reads the row key from the first column. */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // A NULL "_id" yields null instead of a numeric key.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** Builds an entity from the cursor's current row. */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Arguments follow the Property ordinals, and isNull guards only the nullable columns.
        BgMusicEntity entity = new BgMusicEntity( //
            cursor.isNull(0) ? null : cursor.getLong(0), // TableId
            cursor.getInt(1), // Id
            cursor.isNull(2) ? null : cursor.getString(2), // Bgid
            cursor.isNull(3) ? null : cursor.getString(3), // Bgmusicurl
            cursor.isNull(4) ? null : cursor.getString(4), // Bgname
            cursor.isNull(5) ? null : cursor.getString(5), // Bgtype
            cursor.isNull(6) ? null : cursor.getString(6), // Bgstatus
            cursor.isNull(7) ? null : cursor.getString(7), // Bgsubtype
            cursor.isNull(8) ? null : cursor.getString(8), // Bgsubname
            cursor.getInt(9), // Bgscore
            cursor.getInt(10), // Bgsortno
            cursor.getInt(11), // Bgtimelen
            cursor.getLong(12), // Ctime
            cursor.getLong(13) // Utime
        );
        return entity;
    }
    
    /** Stores the row id assigned on insert as the entity's table id. */
    @Override
    public final Object updateKeyAfterInsert(Object _entity, long rowId) {
        BgMusicEntity entity = (BgMusicEntity) _entity;
        // For an INTEGER PRIMARY KEY table, the insert's rowId is the new "_id" value.
        entity.setTableId(rowId);
        return rowId;
    }

    /** Creates the table "BG_MUSIC_ENTITY". */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone; with false, creating it again
        // fails.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BG_MUSIC_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"ID\" INTEGER NOT NULL," + //
                "\"BGID\" TEXT," + //
                "\"BGMUSICURL\" TEXT," + //
                "\"BGNAME\" TEXT," + //
                "\"BGTYPE\" TEXT," + //
                "\"BGSTATUS\" TEXT," + //
                "\"BGSUBTYPE\" TEXT," + //
                "\"BGSUBNAME\" TEXT," + //
                "\"BGSCORE\" INTEGER NOT NULL," + //
                "\"BGSORTNO\" INTEGER NOT NULL," + //
                "\"BGTIMELEN\" INTEGER NOT NULL," + //
                "\"CTIME\" INTEGER NOT NULL," + //
                "\"UTIME\" INTEGER NOT NULL);");
    }

    /** Drops the table "BG_MUSIC_ENTITY". */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table causes an SQL error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BG_MUSIC_ENTITY\"");
    }

    /**
     * Reads each column at offset plus its ordinal; for example, with offset 2, Bgid comes from
     * column 4 and Utime from column 15.
     */
    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        BgMusicEntity entity = (BgMusicEntity) object;
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setBgid(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBgmusicurl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBgname(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBgtype(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBgstatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBgsubtype(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setBgsubname(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setBgscore(cursor.getInt(offset + 9));
        entity.setBgsortno(cursor.getInt(offset + 10));
        entity.setBgtimelen(cursor.getInt(offset + 11));
        entity.setCtime(cursor.getLong(offset + 12));
        entity.setUtime(cursor.getLong(offset + 13));
    }

    @Override
    public final Object getKey(Object entity) {
        // Gives null for a null entity and for one not yet inserted.
        return entity == null ? null : ((BgMusicEntity) entity).getTableId();
    }

    @Override
    public final boolean hasKey(Object entity) {
        // No null check here: a null entity raises NullPointerException.
        return ((BgMusicEntity) entity).getTableId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Tells AbstractDao that rows of this entity may be updated.
        return true;
    }
}
