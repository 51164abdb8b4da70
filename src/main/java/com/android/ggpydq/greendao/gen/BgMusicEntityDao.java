package com.android.ggpydq.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.ggpydq.greendao.entity.BgMusicEntity;

import session.DaoSession;

import u2.d_2;

import va.a_2;

/**
 * DAO for table "BG_MUSIC_ENTITY".
*/
public final  class BgMusicEntityDao extends a_2  {

    /**
     * Table name used in SQL for this entity; it must match the schema the statements were
     * prepared against.
     */
    public static final String TABLENAME = "BG_MUSIC_ENTITY";

    /** Properties of entity BgMusicEntity.<br/>
     * Maps each field to its column name.
    */
    public static class Properties {
        /**
         * Column position comes first: reads use it as is, and binds add one. For example, Bgscore
         * is 9: it is read with getInt(9) and bound at 10. Any reordering must be mirrored in a, b
         * and h.
         */
        public final static va.d_2 TableId = new va.d_2(0, Long.class, "tableId", true, "_id");
        public final static va.d_2 Id = new va.d_2(1, int.class, "id", false, "ID");
        public final static va.d_2 Bgid = new va.d_2(2, String.class, "bgid", false, "BGID");
        public final static va.d_2 Bgmusicurl = new va.d_2(3, String.class, "bgmusicurl", false, "BGMUSICURL");
        public final static va.d_2 Bgname = new va.d_2(4, String.class, "bgname", false, "BGNAME");
        public final static va.d_2 Bgtype = new va.d_2(5, String.class, "bgtype", false, "BGTYPE");
        public final static va.d_2 Bgstatus = new va.d_2(6, String.class, "bgstatus", false, "BGSTATUS");
        public final static va.d_2 Bgsubtype = new va.d_2(7, String.class, "bgsubtype", false, "BGSUBTYPE");
        public final static va.d_2 Bgsubname = new va.d_2(8, String.class, "bgsubname", false, "BGSUBNAME");
        public final static va.d_2 Bgscore = new va.d_2(9, int.class, "bgscore", false, "BGSCORE");
        public final static va.d_2 Bgsortno = new va.d_2(10, int.class, "bgsortno", false, "BGSORTNO");
        public final static va.d_2 Bgtimelen = new va.d_2(11, int.class, "bgtimelen", false, "BGTIMELEN");
        public final static va.d_2 Ctime = new va.d_2(12, long.class, "ctime", false, "CTIME");
        public final static va.d_2 Utime = new va.d_2(13, long.class, "utime", false, "UTIME");
    }


    /**
     * daoSession is accepted but not kept by this class.
     */
    public BgMusicEntityDao(ya.a_2 config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Binds the entity's fields to the statement; null values stay unbound.
     */
    @Override
    public final void a(SQLiteStatement stmt, Object _entity) {
        BgMusicEntity entity = (BgMusicEntity) _entity;
        // Clears values left by the previous entity, so a null string here becomes SQL NULL rather
        // than a stale value.
        stmt.clearBindings();
 
        // When TableId is null the parameter stays unbound (NULL). After insert, j stores the row
        // id into the entity.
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
        // Unlike the template table, three int columns follow the strings here, before the two
        // times at 13 and 14.
        stmt.bindLong(10, entity.getBgscore());
        stmt.bindLong(11, entity.getBgsortno());
        stmt.bindLong(12, entity.getBgtimelen());
        stmt.bindLong(13, entity.getCtime());
        stmt.bindLong(14, entity.getUtime());
    }

    @Override
    public final void b(d_2 stmt, Object _entity) {
        BgMusicEntity entity = (BgMusicEntity) _entity;
        // Same positions as a, written through the statement wrapper. Keep both methods in step.
        stmt.n();
 
        Long TableId = entity.getTableId();
        if (TableId != null) {
            stmt.l(1, TableId);
        }
        stmt.l(2, entity.getId());
 
        String Bgid = entity.getBgid();
        if (Bgid != null) {
            stmt.m(3, Bgid);
        }
 
        String Bgmusicurl = entity.getBgmusicurl();
        if (Bgmusicurl != null) {
            stmt.m(4, Bgmusicurl);
        }
 
        String Bgname = entity.getBgname();
        if (Bgname != null) {
            stmt.m(5, Bgname);
        }
 
        String Bgtype = entity.getBgtype();
        if (Bgtype != null) {
            stmt.m(6, Bgtype);
        }
 
        String Bgstatus = entity.getBgstatus();
        if (Bgstatus != null) {
            stmt.m(7, Bgstatus);
        }
 
        String Bgsubtype = entity.getBgsubtype();
        if (Bgsubtype != null) {
            stmt.m(8, Bgsubtype);
        }
 
        String Bgsubname = entity.getBgsubname();
        if (Bgsubname != null) {
            stmt.m(9, Bgsubname);
        }
        stmt.l(10, entity.getBgscore());
        stmt.l(11, entity.getBgsortno());
        stmt.l(12, entity.getBgtimelen());
        stmt.l(13, entity.getCtime());
        stmt.l(14, entity.getUtime());
    }

    /** Reads the row key from the first column. */
    @Override
    public final Object i(Cursor cursor) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** Builds an entity from the cursor's current row. */
    @Override
    public final Object h(Cursor cursor) {
        // Arguments follow constructor order, which matches column order 0 to 13. The seven
        // adjacent strings and three adjacent ints would still compile if swapped.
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
    public final Object j(Object _entity, long rowId) {
        BgMusicEntity entity = (BgMusicEntity) _entity;
        // Stores the key SQLite assigned on insert, and returns the same value boxed.
        entity.setTableId(rowId);
        return rowId;
    }
    
}
