/*
 * Maps AdTemplateEntity objects to rows of the SQLite table AD_TEMPLATE_ENTITY for greenDAO's
 * AbstractDao base class. Properties lists the 25 columns with 0-based ordinals, and createTable
 * declares them in the same order. bindValues writes an entity into statement parameters 1 to 25,
 * and the readEntity methods read the columns back, so all four must keep one column order. The
 * auto-incremented "_id" column is the row key. It is null on a new entity, set by
 * updateKeyAfterInsert once a row is inserted, and returned by getKey and hasKey. The static
 * createTable and dropTable manage the table itself.
 */
package com.android.ggpydq.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.ggpydq.greendao.entity.AdTemplateEntity;

import session.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AD_TEMPLATE_ENTITY".
*/
public final  class AdTemplateEntityDao extends AbstractDao  {

    /**
     * The SQL in createTable and dropTable spells this name out again instead of reading the
     * constant, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "AD_TEMPLATE_ENTITY";

    /** Properties of entity AdTemplateEntity.<br/>
     * Maps each field to its column name.
    */
    public static class Properties {
        /**
         * Each Property holds a 0-based ordinal, a Java type, a field name, a primary-key flag and
         * a column name. The ordinal is the cursor column index used by readEntity and one less
         * than the parameter index used by bindValues. TableId is the only entry flagged as
         * primary key, on column "_id".
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        /**
         * Id is an ordinary int column, separate from the TableId row key.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Sortno = new Property(2, int.class, "sortno", false, "SORTNO");
        public final static Property Headlen = new Property(3, int.class, "headlen", false, "HEADLEN");
        public final static Property Taillen = new Property(4, int.class, "taillen", false, "TAILLEN");
        /**
         * From Bgid through Zbid every property is a nullable String stored as TEXT.
         */
        public final static Property Bgid = new Property(5, String.class, "bgid", false, "BGID");
        public final static Property Bgmusicurl = new Property(6, String.class, "bgmusicurl", false, "BGMUSICURL");
        public final static Property Bgname = new Property(7, String.class, "bgname", false, "BGNAME");
        public final static Property Isedit = new Property(8, String.class, "isedit", false, "ISEDIT");
        public final static Property Jb = new Property(9, String.class, "jb", false, "JB");
        public final static Property Musicurl = new Property(10, String.class, "musicurl", false, "MUSICURL");
        public final static Property Rmb = new Property(11, String.class, "rmb", false, "RMB");
        public final static Property Shareurl = new Property(12, String.class, "shareurl", false, "SHAREURL");
        public final static Property Smpid = new Property(13, String.class, "smpid", false, "SMPID");
        public final static Property Smpname = new Property(14, String.class, "smpname", false, "SMPNAME");
        public final static Property Smpstatus = new Property(15, String.class, "smpstatus", false, "SMPSTATUS");
        public final static Property Smptext = new Property(16, String.class, "smptext", false, "SMPTEXT");
        public final static Property Speakername = new Property(17, String.class, "speakername", false, "SPEAKERNAME");
        public final static Property Speed = new Property(18, String.class, "speed", false, "SPEED");
        public final static Property Voleback = new Property(19, String.class, "voleback", false, "VOLEBACK");
        public final static Property Volfront = new Property(20, String.class, "volfront", false, "VOLFRONT");
        public final static Property Zbcover = new Property(21, String.class, "zbcover", false, "ZBCOVER");
        public final static Property Zbid = new Property(22, String.class, "zbid", false, "ZBID");
        /**
         * Ctime and Utime are primitive longs, so they always carry a value and map to NOT NULL
         * columns.
         */
        public final static Property Ctime = new Property(23, long.class, "ctime", false, "CTIME");
        public final static Property Utime = new Property(24, long.class, "utime", false, "UTIME");
    }


    /**
     * The session argument is not stored; only the config reaches AbstractDao.
     */
    public AdTemplateEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Binds the entity's fields to the statement; null values stay unbound.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object _entity) {
        AdTemplateEntity entity = (AdTemplateEntity) _entity;
        // The statement may be reused, and clearing resets every parameter to NULL. A field
        // skipped below because it is null is therefore written as NULL rather than keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        // A null TableId leaves parameter 1 NULL, so SQLite assigns the next AUTOINCREMENT value
        // to "_id" on insert. For example, if the highest existing _id is 41, the new row gets 42.
        Long TableId = entity.getTableId();
        if (TableId != null) {
            stmt.bindLong(1, TableId);
        }
        // Primitive int fields are always bound, widened to long, and fill NOT NULL columns. The
        // parameter index is the Property ordinal plus one: Id has ordinal 1 and goes to parameter
        // 2.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSortno());
        stmt.bindLong(4, entity.getHeadlen());
        stmt.bindLong(5, entity.getTaillen());
 
        // Each String field is bound only when non-null; a null keeps the NULL left by
        // clearBindings.
        String Bgid = entity.getBgid();
        if (Bgid != null) {
            stmt.bindString(6, Bgid);
        }
 
        String Bgmusicurl = entity.getBgmusicurl();
        if (Bgmusicurl != null) {
            stmt.bindString(7, Bgmusicurl);
        }
 
        String Bgname = entity.getBgname();
        if (Bgname != null) {
            stmt.bindString(8, Bgname);
        }
 
        String Isedit = entity.getIsedit();
        if (Isedit != null) {
            stmt.bindString(9, Isedit);
        }
 
        String Jb = entity.getJb();
        if (Jb != null) {
            stmt.bindString(10, Jb);
        }
 
        String Musicurl = entity.getMusicurl();
        if (Musicurl != null) {
            stmt.bindString(11, Musicurl);
        }
 
        String Rmb = entity.getRmb();
        if (Rmb != null) {
            stmt.bindString(12, Rmb);
        }
 
        String Shareurl = entity.getShareurl();
        if (Shareurl != null) {
            stmt.bindString(13, Shareurl);
        }
 
        String Smpid = entity.getSmpid();
        if (Smpid != null) {
            stmt.bindString(14, Smpid);
        }
 
        String Smpname = entity.getSmpname();
        if (Smpname != null) {
            stmt.bindString(15, Smpname);
        }
 
        String Smpstatus = entity.getSmpstatus();
        if (Smpstatus != null) {
            stmt.bindString(16, Smpstatus);
        }
 
        String Smptext = entity.getSmptext();
        if (Smptext != null) {
            stmt.bindString(17, Smptext);
        }
 
        String Speakername = entity.getSpeakername();
        if (Speakername != null) {
            stmt.bindString(18, Speakername);
        }
 
        String Speed = entity.getSpeed();
        if (Speed != null) {
            stmt.bindString(19, Speed);
        }
 
        String Voleback = entity.getVoleback();
        if (Voleback != null) {
            stmt.bindString(20, Voleback);
        }
 
        String Volfront = entity.getVolfront();
        if (Volfront != null) {
            stmt.bindString(21, Volfront);
        }
 
        String Zbcover = entity.getZbcover();
        if (Zbcover != null) {
            stmt.bindString(22, Zbcover);
        }
 
        String Zbid = entity.getZbid();
        if (Zbid != null) {
            stmt.bindString(23, Zbid);
        }
        // The two primitive timestamps are bound unconditionally to the last two parameters, 24
        // and 25.
        stmt.bindLong(24, entity.getCtime());
        stmt.bindLong(25, entity.getUtime());
    }

    /**
     * Binds exactly as the SQLiteStatement overload above, parameter for parameter, through
     * greenDAO's DatabaseStatement wrapper. Any column change must be made in both overloads.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object _entity) {
        AdTemplateEntity entity = (AdTemplateEntity) _entity;
        // As above, clearing turns every field skipped for being null into NULL.
        stmt.clearBindings();
 
        Long TableId = entity.getTableId();
        if (TableId != null) {
            stmt.bindLong(1, TableId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSortno());
        stmt.bindLong(4, entity.getHeadlen());
        stmt.bindLong(5, entity.getTaillen());
 
        String Bgid = entity.getBgid();
        if (Bgid != null) {
            stmt.bindString(6, Bgid);
        }
 
        String Bgmusicurl = entity.getBgmusicurl();
        if (Bgmusicurl != null) {
            stmt.bindString(7, Bgmusicurl);
        }
 
        String Bgname = entity.getBgname();
        if (Bgname != null) {
            stmt.bindString(8, Bgname);
        }
 
        String Isedit = entity.getIsedit();
        if (Isedit != null) {
            stmt.bindString(9, Isedit);
        }
 
        String Jb = entity.getJb();
        if (Jb != null) {
            stmt.bindString(10, Jb);
        }
 
        String Musicurl = entity.getMusicurl();
        if (Musicurl != null) {
            stmt.bindString(11, Musicurl);
        }
 
        String Rmb = entity.getRmb();
        if (Rmb != null) {
            stmt.bindString(12, Rmb);
        }
 
        String Shareurl = entity.getShareurl();
        if (Shareurl != null) {
            stmt.bindString(13, Shareurl);
        }
 
        String Smpid = entity.getSmpid();
        if (Smpid != null) {
            stmt.bindString(14, Smpid);
        }
 
        String Smpname = entity.getSmpname();
        if (Smpname != null) {
            stmt.bindString(15, Smpname);
        }
 
        String Smpstatus = entity.getSmpstatus();
        if (Smpstatus != null) {
            stmt.bindString(16, Smpstatus);
        }
 
        String Smptext = entity.getSmptext();
        if (Smptext != null) {
            stmt.bindString(17, Smptext);
        }
 
        String Speakername = entity.getSpeakername();
        if (Speakername != null) {
            stmt.bindString(18, Speakername);
        }
 
        String Speed = entity.getSpeed();
        if (Speed != null) {
            stmt.bindString(19, Speed);
        }
 
        String Voleback = entity.getVoleback();
        if (Voleback != null) {
            stmt.bindString(20, Voleback);
        }
 
        String Volfront = entity.getVolfront();
        if (Volfront != null) {
            stmt.bindString(21, Volfront);
        }
 
        String Zbcover = entity.getZbcover();
        if (Zbcover != null) {
            stmt.bindString(22, Zbcover);
        }
 
        String Zbid = entity.getZbid();
        if (Zbid != null) {
            stmt.bindString(23, Zbid);
        }
        stmt.bindLong(24, entity.getCtime());
        stmt.bindLong(25, entity.getUtime());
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
        // Constructor arguments follow the Property ordinal order. Nullable columns are checked
        // with isNull so that SQL NULL becomes Java null. The int and long columns are read
        // directly, because the NOT NULL constraints in createTable keep them filled.
        AdTemplateEntity entity = new AdTemplateEntity( //
            cursor.isNull(0) ? null : cursor.getLong(0), // TableId
            cursor.getInt(1), // Id
            cursor.getInt(2), // Sortno
            cursor.getInt(3), // Headlen
            cursor.getInt(4), // Taillen
            cursor.isNull(5) ? null : cursor.getString(5), // Bgid
            cursor.isNull(6) ? null : cursor.getString(6), // Bgmusicurl
            cursor.isNull(7) ? null : cursor.getString(7), // Bgname
            cursor.isNull(8) ? null : cursor.getString(8), // Isedit
            cursor.isNull(9) ? null : cursor.getString(9), // Jb
            cursor.isNull(10) ? null : cursor.getString(10), // Musicurl
            cursor.isNull(11) ? null : cursor.getString(11), // Rmb
            cursor.isNull(12) ? null : cursor.getString(12), // Shareurl
            cursor.isNull(13) ? null : cursor.getString(13), // Smpid
            cursor.isNull(14) ? null : cursor.getString(14), // Smpname
            cursor.isNull(15) ? null : cursor.getString(15), // Smpstatus
            cursor.isNull(16) ? null : cursor.getString(16), // Smptext
            cursor.isNull(17) ? null : cursor.getString(17), // Speakername
            cursor.isNull(18) ? null : cursor.getString(18), // Speed
            cursor.isNull(19) ? null : cursor.getString(19), // Voleback
            cursor.isNull(20) ? null : cursor.getString(20), // Volfront
            cursor.isNull(21) ? null : cursor.getString(21), // Zbcover
            cursor.isNull(22) ? null : cursor.getString(22), // Zbid
            cursor.getLong(23), // Ctime
            cursor.getLong(24) // Utime
        );
        return entity;
    }
    
    /** Stores the row id assigned on insert as the entity's table id. */
    @Override
    public final Object updateKeyAfterInsert(Object _entity, long rowId) {
        AdTemplateEntity entity = (AdTemplateEntity) _entity;
        // rowId is the value SQLite returned for the insert; because "_id" is INTEGER PRIMARY KEY,
        // it equals the new row's "_id".
        entity.setTableId(rowId);
        // The same id is returned as the entity's key.
        return rowId;
    }

    /** Creates the table "AD_TEMPLATE_ENTITY". */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // when the table already exists. With false, it fails on an existing table.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Property ordinals, the bind indexes and the cursor indexes.
        // Primitive fields get NOT NULL and String fields get nullable TEXT, matching which values
        // bindValues may leave unbound.
        db.execSQL("CREATE TABLE " + constraint + "\"AD_TEMPLATE_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"ID\" INTEGER NOT NULL," + //
                "\"SORTNO\" INTEGER NOT NULL," + //
                "\"HEADLEN\" INTEGER NOT NULL," + //
                "\"TAILLEN\" INTEGER NOT NULL," + //
                "\"BGID\" TEXT," + //
                "\"BGMUSICURL\" TEXT," + //
                "\"BGNAME\" TEXT," + //
                "\"ISEDIT\" TEXT," + //
                "\"JB\" TEXT," + //
                "\"MUSICURL\" TEXT," + //
                "\"RMB\" TEXT," + //
                "\"SHAREURL\" TEXT," + //
                "\"SMPID\" TEXT," + //
                "\"SMPNAME\" TEXT," + //
                "\"SMPSTATUS\" TEXT," + //
                "\"SMPTEXT\" TEXT," + //
                "\"SPEAKERNAME\" TEXT," + //
                "\"SPEED\" TEXT," + //
                "\"VOLEBACK\" TEXT," + //
                "\"VOLFRONT\" TEXT," + //
                "\"ZBCOVER\" TEXT," + //
                "\"ZBID\" TEXT," + //
                "\"CTIME\" INTEGER NOT NULL," + //
                "\"UTIME\" INTEGER NOT NULL);");
    }

    /** Drops the table "AD_TEMPLATE_ENTITY". */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error; with true,
        // it does nothing.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD_TEMPLATE_ENTITY\"");
    }

    /**
     * Refills an existing entity from the current row, reading each column at offset plus its
     * ordinal. For example, with offset 3, TableId comes from column 3 and Utime from column 27.
     * Nullable columns get the same isNull checks as the constructor path.
     */
    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        AdTemplateEntity entity = (AdTemplateEntity) object;
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setSortno(cursor.getInt(offset + 2));
        entity.setHeadlen(cursor.getInt(offset + 3));
        entity.setTaillen(cursor.getInt(offset + 4));
        entity.setBgid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBgmusicurl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setBgname(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsedit(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setJb(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setMusicurl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setRmb(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setShareurl(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSmpid(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setSmpname(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setSmpstatus(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSmptext(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSpeakername(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSpeed(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVoleback(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setVolfront(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setZbcover(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setZbid(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCtime(cursor.getLong(offset + 23));
        entity.setUtime(cursor.getLong(offset + 24));
    }

    /**
     * Returns null for a null entity and also for one not yet inserted, whose TableId is still
     * null.
     */
    @Override
    public final Object getKey(Object entity) {
        return entity == null ? null : ((AdTemplateEntity) entity).getTableId();
    }

    /**
     * Unlike getKey, this does no null check, so a null entity raises NullPointerException. A
     * false result means the entity has no row id yet.
     */
    @Override
    public final boolean hasKey(Object entity) {
        return ((AdTemplateEntity) entity).getTableId() != null;
    }

    /**
     * Returning true tells AbstractDao that rows of this entity may be updated.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
