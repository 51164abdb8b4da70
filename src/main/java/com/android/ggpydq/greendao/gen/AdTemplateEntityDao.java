package com.android.ggpydq.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.ggpydq.greendao.entity.AdTemplateEntity;

import session.DaoSession;

import u2.d_2;

import va.a_2;

/**
 * DAO for table "AD_TEMPLATE_ENTITY".
*/
public final  class AdTemplateEntityDao extends a_2  {

    /**
     * Table name used in SQL for this entity; it must match the schema that the statements were
     * prepared against.
     */
    public static final String TABLENAME = "AD_TEMPLATE_ENTITY";

    /** Properties of entity AdTemplateEntity.<br/>
     * Maps each field to its column name.
    */
    public static class Properties {
        /**
         * The first argument is the column position. Cursor reads use it directly (0-based), and
         * statement binds use it plus one because SQLite parameters start at 1. For example, Bgid
         * is 5: it is read with getString(5) and bound at 6. Inserting or reordering a property
         * shifts every index in a, b and h.
         */
        public final static va.d_2 TableId = new va.d_2(0, Long.class, "tableId", true, "_id");
        /**
         * Id, Sortno, Headlen, Taillen, Ctime and Utime are primitive types. They are always
         * bound, and the entity field can never hold null.
         */
        public final static va.d_2 Id = new va.d_2(1, int.class, "id", false, "ID");
        public final static va.d_2 Sortno = new va.d_2(2, int.class, "sortno", false, "SORTNO");
        public final static va.d_2 Headlen = new va.d_2(3, int.class, "headlen", false, "HEADLEN");
        public final static va.d_2 Taillen = new va.d_2(4, int.class, "taillen", false, "TAILLEN");
        public final static va.d_2 Bgid = new va.d_2(5, String.class, "bgid", false, "BGID");
        public final static va.d_2 Bgmusicurl = new va.d_2(6, String.class, "bgmusicurl", false, "BGMUSICURL");
        public final static va.d_2 Bgname = new va.d_2(7, String.class, "bgname", false, "BGNAME");
        public final static va.d_2 Isedit = new va.d_2(8, String.class, "isedit", false, "ISEDIT");
        public final static va.d_2 Jb = new va.d_2(9, String.class, "jb", false, "JB");
        public final static va.d_2 Musicurl = new va.d_2(10, String.class, "musicurl", false, "MUSICURL");
        public final static va.d_2 Rmb = new va.d_2(11, String.class, "rmb", false, "RMB");
        public final static va.d_2 Shareurl = new va.d_2(12, String.class, "shareurl", false, "SHAREURL");
        public final static va.d_2 Smpid = new va.d_2(13, String.class, "smpid", false, "SMPID");
        public final static va.d_2 Smpname = new va.d_2(14, String.class, "smpname", false, "SMPNAME");
        public final static va.d_2 Smpstatus = new va.d_2(15, String.class, "smpstatus", false, "SMPSTATUS");
        public final static va.d_2 Smptext = new va.d_2(16, String.class, "smptext", false, "SMPTEXT");
        public final static va.d_2 Speakername = new va.d_2(17, String.class, "speakername", false, "SPEAKERNAME");
        public final static va.d_2 Speed = new va.d_2(18, String.class, "speed", false, "SPEED");
        public final static va.d_2 Voleback = new va.d_2(19, String.class, "voleback", false, "VOLEBACK");
        public final static va.d_2 Volfront = new va.d_2(20, String.class, "volfront", false, "VOLFRONT");
        public final static va.d_2 Zbcover = new va.d_2(21, String.class, "zbcover", false, "ZBCOVER");
        public final static va.d_2 Zbid = new va.d_2(22, String.class, "zbid", false, "ZBID");
        public final static va.d_2 Ctime = new va.d_2(23, long.class, "ctime", false, "CTIME");
        public final static va.d_2 Utime = new va.d_2(24, long.class, "utime", false, "UTIME");
    }


    /**
     * daoSession is accepted but not kept by this class.
     */
    public AdTemplateEntityDao(ya.a_2 config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Binds the entity's fields to the statement; null values stay unbound.
     */
    @Override
    public final void a(SQLiteStatement stmt, Object _entity) {
        AdTemplateEntity entity = (AdTemplateEntity) _entity;
        // The statement is reused for each entity. Without clearing, a string that is null on this
        // entity would keep the previous entity's value instead of becoming SQL NULL.
        stmt.clearBindings();
 
        // When TableId is null the parameter stays unbound, so SQLite sees NULL for the key
        // column. After insert, j writes the assigned row id back into the entity.
        Long TableId = entity.getTableId();
        if (TableId != null) {
            stmt.bindLong(1, TableId);
        }
        // int getters widen to long for bindLong, so no value is lost.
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
        // The two times are 64-bit values and take the last two positions, 24 and 25, after all
        // the strings.
        stmt.bindLong(24, entity.getCtime());
        stmt.bindLong(25, entity.getUtime());
    }

    @Override
    public final void b(d_2 stmt, Object _entity) {
        AdTemplateEntity entity = (AdTemplateEntity) _entity;
        // Binds through the statement wrapper at the same positions as a. When a column is added
        // or moved, change both methods together.
        stmt.n();
 
        Long TableId = entity.getTableId();
        if (TableId != null) {
            stmt.l(1, TableId);
        }
        stmt.l(2, entity.getId());
        stmt.l(3, entity.getSortno());
        stmt.l(4, entity.getHeadlen());
        stmt.l(5, entity.getTaillen());
 
        String Bgid = entity.getBgid();
        if (Bgid != null) {
            stmt.m(6, Bgid);
        }
 
        String Bgmusicurl = entity.getBgmusicurl();
        if (Bgmusicurl != null) {
            stmt.m(7, Bgmusicurl);
        }
 
        String Bgname = entity.getBgname();
        if (Bgname != null) {
            stmt.m(8, Bgname);
        }
 
        String Isedit = entity.getIsedit();
        if (Isedit != null) {
            stmt.m(9, Isedit);
        }
 
        String Jb = entity.getJb();
        if (Jb != null) {
            stmt.m(10, Jb);
        }
 
        String Musicurl = entity.getMusicurl();
        if (Musicurl != null) {
            stmt.m(11, Musicurl);
        }
 
        String Rmb = entity.getRmb();
        if (Rmb != null) {
            stmt.m(12, Rmb);
        }
 
        String Shareurl = entity.getShareurl();
        if (Shareurl != null) {
            stmt.m(13, Shareurl);
        }
 
        String Smpid = entity.getSmpid();
        if (Smpid != null) {
            stmt.m(14, Smpid);
        }
 
        String Smpname = entity.getSmpname();
        if (Smpname != null) {
            stmt.m(15, Smpname);
        }
 
        String Smpstatus = entity.getSmpstatus();
        if (Smpstatus != null) {
            stmt.m(16, Smpstatus);
        }
 
        String Smptext = entity.getSmptext();
        if (Smptext != null) {
            stmt.m(17, Smptext);
        }
 
        String Speakername = entity.getSpeakername();
        if (Speakername != null) {
            stmt.m(18, Speakername);
        }
 
        String Speed = entity.getSpeed();
        if (Speed != null) {
            stmt.m(19, Speed);
        }
 
        String Voleback = entity.getVoleback();
        if (Voleback != null) {
            stmt.m(20, Voleback);
        }
 
        String Volfront = entity.getVolfront();
        if (Volfront != null) {
            stmt.m(21, Volfront);
        }
 
        String Zbcover = entity.getZbcover();
        if (Zbcover != null) {
            stmt.m(22, Zbcover);
        }
 
        String Zbid = entity.getZbid();
        if (Zbid != null) {
            stmt.m(23, Zbid);
        }
        stmt.l(24, entity.getCtime());
        stmt.l(25, entity.getUtime());
    }

    /** Reads the row key from the first column. */
    @Override
    public final Object i(Cursor cursor) {
        // Returns null only when the key column is NULL; otherwise it returns the boxed long.
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /** Builds an entity from the cursor's current row. */
    @Override
    public final Object h(Cursor cursor) {
        // Arguments must follow the constructor's parameter order, which here equals column order
        // 0 to 24. Neighbouring parameters share types, so swapping two of them still compiles.
        // For example, exchanging Bgid (5) and Bgmusicurl (6) would silently store each value in
        // the other field.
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
    public final Object j(Object _entity, long rowId) {
        AdTemplateEntity entity = (AdTemplateEntity) _entity;
        // Called with the row id from the insert, so the entity carries the key of its row. The
        // same value is returned boxed.
        entity.setTableId(rowId);
        return rowId;
    }
    
}
