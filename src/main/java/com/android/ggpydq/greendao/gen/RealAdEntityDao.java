/*
 * Maps RealAdEntity objects to rows of the REAL_AD_ENTITY SQLite table for the greenDAO base class
 * AbstractDao, which calls these methods when it inserts, loads, refreshes and updates rows.
 * Properties fixes each field's ordinal and column name. That ordinal is the cursor column index,
 * and the ordinal plus one is the statement parameter index. createTable, the bindValues pair and
 * both readEntity methods must list the seventeen columns in that same order. After an insert,
 * updateKeyAfterInsert copies the rowid that SQLite assigned back into the entity, so later
 * updates and deletes can find the row.
 */
package com.android.ggpydq.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.ggpydq.greendao.entity.RealAdEntity;

import session.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REAL_AD_ENTITY".
 */
public final class RealAdEntityDao extends AbstractDao {

    /**
     * Must match the quoted table name that createTable and dropTable build into their SQL,
     * because those methods spell the name out instead of using this constant.
     */
    public static final String TABLENAME = "REAL_AD_ENTITY";

    /**
     * Properties of entity RealAdEntity and their column names.
    */
    public static class Properties {
        /**
         * Each Property takes an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. Only TableId is marked as the key, and it maps to "_id". Ordinals run from
         * 0 to 16 with no gaps, in the same order as the columns in createTable.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Sortno = new Property(2, int.class, "sortno", false, "SORTNO");
        public final static Property Isedit = new Property(3, String.class, "isedit", false, "ISEDIT");
        public final static Property Jb = new Property(4, String.class, "jb", false, "JB");
        public final static Property Musicurl = new Property(5, String.class, "musicurl", false, "MUSICURL");
        public final static Property Rmb = new Property(6, String.class, "rmb", false, "RMB");
        public final static Property Shareurl = new Property(7, String.class, "shareurl", false, "SHAREURL");
        public final static Property Size = new Property(8, String.class, "size", false, "SIZE");
        public final static Property Smpid = new Property(9, String.class, "smpid", false, "SMPID");
        public final static Property Smpname = new Property(10, String.class, "smpname", false, "SMPNAME");
        public final static Property Smpstatus = new Property(11, String.class, "smpstatus", false, "SMPSTATUS");
        public final static Property Smptext = new Property(12, String.class, "smptext", false, "SMPTEXT");
        public final static Property Ssubtype = new Property(13, String.class, "ssubtype", false, "SSUBTYPE");
        public final static Property Stype = new Property(14, String.class, "stype", false, "STYPE");
        /**
         * Ctime and Utime are primitive longs, so they can't hold null, which matches their NOT
         * NULL columns.
         */
        public final static Property Ctime = new Property(15, long.class, "ctime", false, "CTIME");
        public final static Property Utime = new Property(16, long.class, "utime", false, "UTIME");
    }


    public RealAdEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Writes every field of the entity into a prepared insert or update statement. A field's
     * parameter index is its Property ordinal plus one, because SQLite parameters start at 1. For
     * example, Smpid has ordinal 9 and binds at index 10.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object object) {
        RealAdEntity entity = (RealAdEntity) object;
        // The base class reuses the same statement for many entities, so old values are cleared
        // first. Without this, a null field would keep the value bound for the previous entity
        // instead of becoming NULL.
        stmt.clearBindings();
 
        // When tableId is null, parameter 1 is left unbound and so becomes NULL. SQLite then
        // chooses a new rowid for the INTEGER PRIMARY KEY AUTOINCREMENT column.
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        // Id and Sortno are primitive ints, so they are bound without a null check and always
        // satisfy their NOT NULL columns.
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSortno());
 
        // Each nullable String is bound only when it is present. An absent value stays NULL
        // because of the clearBindings call above.
        String isedit = entity.getIsedit();
        if (isedit != null) {
            stmt.bindString(4, isedit);
        }
 
        String jb = entity.getJb();
        if (jb != null) {
            stmt.bindString(5, jb);
        }
 
        String musicurl = entity.getMusicurl();
        if (musicurl != null) {
            stmt.bindString(6, musicurl);
        }
 
        String rmb = entity.getRmb();
        if (rmb != null) {
            stmt.bindString(7, rmb);
        }
 
        String shareurl = entity.getShareurl();
        if (shareurl != null) {
            stmt.bindString(8, shareurl);
        }
 
        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(9, size);
        }
 
        String smpid = entity.getSmpid();
        if (smpid != null) {
            stmt.bindString(10, smpid);
        }
 
        String smpname = entity.getSmpname();
        if (smpname != null) {
            stmt.bindString(11, smpname);
        }
 
        String smpstatus = entity.getSmpstatus();
        if (smpstatus != null) {
            stmt.bindString(12, smpstatus);
        }
 
        String smptext = entity.getSmptext();
        if (smptext != null) {
            stmt.bindString(13, smptext);
        }
 
        String ssubtype = entity.getSsubtype();
        if (ssubtype != null) {
            stmt.bindString(14, ssubtype);
        }
 
        String stype = entity.getStype();
        if (stype != null) {
            stmt.bindString(15, stype);
        }
        // The timestamps are bound as raw longs at indexes 16 and 17, the last two parameters.
        stmt.bindLong(16, entity.getCtime());
        stmt.bindLong(17, entity.getUtime());
    }

    /**
     * This overload does the same work for greenDAO's own DatabaseStatement type. Its indexes and
     * null handling must stay identical to the SQLiteStatement version, so that a row is written
     * the same way whichever statement type the base class uses.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object object){
        RealAdEntity entity = (RealAdEntity) object;
        stmt.clearBindings();

        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        stmt.bindLong(2, entity.getId());
        stmt.bindLong(3, entity.getSortno());

        String isedit = entity.getIsedit();
        if (isedit != null) {
            stmt.bindString(4, isedit);
        }

        String jb = entity.getJb();
        if (jb != null) {
            stmt.bindString(5, jb);
        }

        String musicurl = entity.getMusicurl();
        if (musicurl != null) {
            stmt.bindString(6, musicurl);
        }

        String rmb = entity.getRmb();
        if (rmb != null) {
            stmt.bindString(7, rmb);
        }

        String shareurl = entity.getShareurl();
        if (shareurl != null) {
            stmt.bindString(8, shareurl);
        }

        String size = entity.getSize();
        if (size != null) {
            stmt.bindString(9, size);
        }

        String smpid = entity.getSmpid();
        if (smpid != null) {
            stmt.bindString(10, smpid);
        }

        String smpname = entity.getSmpname();
        if (smpname != null) {
            stmt.bindString(11, smpname);
        }

        String smpstatus = entity.getSmpstatus();
        if (smpstatus != null) {
            stmt.bindString(12, smpstatus);
        }

        String smptext = entity.getSmptext();
        if (smptext != null) {
            stmt.bindString(13, smptext);
        }

        String ssubtype = entity.getSsubtype();
        if (ssubtype != null) {
            stmt.bindString(14, ssubtype);
        }

        String stype = entity.getStype();
        if (stype != null) {
            stmt.bindString(15, stype);
        }
        stmt.bindLong(16, entity.getCtime());
        stmt.bindLong(17, entity.getUtime());
    }

    /**
     * Returns the "_id" value from cursor column 0 as a Long, or null when that column is NULL.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /**
     * Builds a new entity from cursor columns 0 to 16. The constructor arguments follow column
     * order, so reordering the schema means reordering these arguments too. Text columns that hold
     * NULL come back as null, and integer columns are read straight into primitives.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        RealAdEntity entity = new RealAdEntity( //
            cursor.isNull(0) ? null : cursor.getLong(0), // tableId
            cursor.getInt(1), // id
            cursor.getInt(2), // sortno
            cursor.isNull(3) ? null : cursor.getString(3), // isedit
            cursor.isNull(4) ? null : cursor.getString(4), // jb
            cursor.isNull(5) ? null : cursor.getString(5), // musicurl
            cursor.isNull(6) ? null : cursor.getString(6), // rmb
            cursor.isNull(7) ? null : cursor.getString(7), // shareurl
            cursor.isNull(8) ? null : cursor.getString(8), // size
            cursor.isNull(9) ? null : cursor.getString(9), // smpid
            cursor.isNull(10) ? null : cursor.getString(10), // smpname
            cursor.isNull(11) ? null : cursor.getString(11), // smpstatus
            cursor.isNull(12) ? null : cursor.getString(12), // smptext
            cursor.isNull(13) ? null : cursor.getString(13), // ssubtype
            cursor.isNull(14) ? null : cursor.getString(14), // stype
            cursor.getLong(15), // ctime
            cursor.getLong(16) // utime
        );
        return entity;
    }
    
    /**
     * Called after an insert with the rowid SQLite assigned. For example, an entity inserted with
     * a null tableId that receives rowid 7 has its tableId set to 7, and 7 is returned as the key.
     */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((RealAdEntity) entity).setTableId(rowId);
        return rowId;
    }

    /** Creates the table "REAL_AD_ENTITY". */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, "IF NOT EXISTS " is added, so creating a table that already exists
        // does nothing instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here defines the cursor indexes that readEntity uses. AUTOINCREMENT
        // stops SQLite from reusing rowids of deleted rows. The NOT NULL columns are exactly the
        // ones backed by primitive fields.
        db.execSQL("CREATE TABLE " + constraint + "\"REAL_AD_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"ID\" INTEGER NOT NULL," + //
                "\"SORTNO\" INTEGER NOT NULL," + //
                "\"ISEDIT\" TEXT," + //
                "\"JB\" TEXT," + //
                "\"MUSICURL\" TEXT," + //
                "\"RMB\" TEXT," + //
                "\"SHAREURL\" TEXT," + //
                "\"SIZE\" TEXT," + //
                "\"SMPID\" TEXT," + //
                "\"SMPNAME\" TEXT," + //
                "\"SMPSTATUS\" TEXT," + //
                "\"SMPTEXT\" TEXT," + //
                "\"SSUBTYPE\" TEXT," + //
                "\"STYPE\" TEXT," + //
                "\"CTIME\" INTEGER NOT NULL," + //
                "\"UTIME\" INTEGER NOT NULL);");
    }

    /** Drops the table "REAL_AD_ENTITY". */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is missing does nothing instead of raising an
        // error.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REAL_AD_ENTITY\"");
    }

    /**
     * Refreshes an existing entity in place. Every column index is relative to offset, so this
     * works when the entity's columns start partway through a wider cursor row, for example offset
     * 3 reads "_id" from column 3.
     */
    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        RealAdEntity entity = (RealAdEntity) object;
        // Each setter receives the same value type that the constructor form of readEntity passes
        // for that column.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setSortno(cursor.getInt(offset + 2));
        entity.setIsedit(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setJb(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMusicurl(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRmb(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setShareurl(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSize(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSmpid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSmpname(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setSmpstatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSmptext(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSsubtype(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setStype(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCtime(cursor.getLong(offset + 15));
        entity.setUtime(cursor.getLong(offset + 16));
    }

    /**
     * Returns null both for a null entity and for an entity that has not been inserted yet.
     */
    @Override
    public final Object getKey(Object entity) {
        return entity == null ? null : ((RealAdEntity) entity).getTableId();
    }

    /**
     * The entity must be non-null. The result is true once the entity holds a tableId, for example
     * after updateKeyAfterInsert has run.
     */
    @Override
    public final boolean hasKey(Object entity) {
        return ((RealAdEntity) entity).getTableId() != null;
    }

    /**
     * Returning true lets the base class update and refresh entities of this type in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
