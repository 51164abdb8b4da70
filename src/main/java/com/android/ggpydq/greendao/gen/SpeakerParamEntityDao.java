/*
 * Persists SpeakerParamEntity objects in the SPEAKER_PARAM_ENTITY table through greenDAO's
 * AbstractDao. Properties lists nine columns with ordinals 0 to 8, and the bindValues overloads,
 * both readEntity forms and createTable follow that order. The key "_id" is a nullable Long that
 * SQLite assigns on insert and updateKeyAfterInsert writes back. Three int fields and one double
 * field are primitives kept in NOT NULL columns, and the String fields are nullable.
 */
package com.android.ggpydq.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.android.ggpydq.greendao.entity.SpeakerParamEntity;

import session.DaoSession;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;

import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SPEAKER_PARAM_ENTITY".
 */
public final class SpeakerParamEntityDao extends AbstractDao {

    public static final String TABLENAME = "SPEAKER_PARAM_ENTITY";

    /**
     * Properties of entity SpeakerParamEntity and their column names.
    */
    public static class Properties {
        /**
         * Only this property is marked as the primary key. It maps to "_id", so SQLite's rowid
         * serves as the entity key.
         */
        public final static Property NonSenseId = new Property(0, Long.class, "nonSenseId", true, "_id");
        public final static Property SpeakerId = new Property(1, String.class, "speakerId", false, "SPEAKER_ID");
        public final static Property SpeakerEmotion = new Property(2, int.class, "speakerEmotion", false, "SPEAKER_EMOTION");
        public final static Property SpeakerSpeed = new Property(3, int.class, "speakerSpeed", false, "SPEAKER_SPEED");
        public final static Property SpeakerPitch = new Property(4, int.class, "speakerPitch", false, "SPEAKER_PITCH");
        /**
         * SpeakerVolume is a primitive double stored in a REAL column. It is bound with bindDouble
         * and read with getDouble.
         */
        public final static Property SpeakerVolume = new Property(5, double.class, "speakerVolume", false, "SPEAKER_VOLUME");
        public final static Property IsEmotion = new Property(6, String.class, "isEmotion", false, "IS_EMOTION");
        public final static Property IsPitch = new Property(7, String.class, "isPitch", false, "IS_PITCH");
        public final static Property EmotionCode = new Property(8, String.class, "emotionCode", false, "EMOTION_CODE");
    }


    public SpeakerParamEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config);
    }

    /**
     * Writes each field at its ordinal plus one. For example, speakerVolume has ordinal 5 and
     * binds at index 6. Clearing the bindings first keeps values from a previous entity out of any
     * null String slots.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object object) {
        SpeakerParamEntity entity = (SpeakerParamEntity) object;
        stmt.clearBindings();
 
        Long nonSenseId = entity.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }
 
        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
        // The three int fields are bound through bindLong, which widens int to long. They are
        // bound with no null check because primitives can't be null.
        stmt.bindLong(3, entity.getSpeakerEmotion());
        stmt.bindLong(4, entity.getSpeakerSpeed());
        stmt.bindLong(5, entity.getSpeakerPitch());
        // The double goes straight into parameter 6. Its column is NOT NULL, and a primitive
        // always supplies a value.
        stmt.bindDouble(6, entity.getSpeakerVolume());
 
        String isEmotion = entity.getIsEmotion();
        if (isEmotion != null) {
            stmt.bindString(7, isEmotion);
        }
 
        String isPitch = entity.getIsPitch();
        if (isPitch != null) {
            stmt.bindString(8, isPitch);
        }
 
        String emotionCode = entity.getEmotionCode();
        if (emotionCode != null) {
            stmt.bindString(9, emotionCode);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, for greenDAO's DatabaseStatement. The volume
     * passes through a local variable but binds the same value at the same index.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object object){
        SpeakerParamEntity entity = (SpeakerParamEntity) object;
        stmt.clearBindings();

        Long nonSenseId = entity.getNonSenseId();
        if (nonSenseId != null) {
            stmt.bindLong(1, nonSenseId);
        }

        String speakerId = entity.getSpeakerId();
        if (speakerId != null) {
            stmt.bindString(2, speakerId);
        }
        stmt.bindLong(3, entity.getSpeakerEmotion());
        stmt.bindLong(4, entity.getSpeakerSpeed());
        stmt.bindLong(5, entity.getSpeakerPitch());
        double speakerVolume = entity.getSpeakerVolume();
        stmt.bindDouble(6, speakerVolume);

        String isEmotion = entity.getIsEmotion();
        if (isEmotion != null) {
            stmt.bindString(7, isEmotion);
        }

        String isPitch = entity.getIsPitch();
        if (isPitch != null) {
            stmt.bindString(8, isPitch);
        }

        String emotionCode = entity.getEmotionCode();
        if (emotionCode != null) {
            stmt.bindString(9, emotionCode);
        }
    }

    /**
     * Returns the key from column 0, or null when "_id" is NULL.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(0) ? null : cursor.getLong(0);
    }    

    /**
     * Builds a new entity with arguments in column order. The three integer columns and the REAL
     * column are read as primitives, and the String columns turn NULL into null.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        SpeakerParamEntity entity = new SpeakerParamEntity( //
            cursor.isNull(0) ? null : cursor.getLong(0), // nonSenseId
            cursor.isNull(1) ? null : cursor.getString(1), // speakerId
            cursor.getInt(2), // speakerEmotion
            cursor.getInt(3), // speakerSpeed
            cursor.getInt(4), // speakerPitch
            cursor.getDouble(5), // speakerVolume
            cursor.isNull(6) ? null : cursor.getString(6), // isEmotion
            cursor.isNull(7) ? null : cursor.getString(7), // isPitch
            cursor.isNull(8) ? null : cursor.getString(8) // emotionCode
        );
        return entity;
    }
    
    /**
     * Stores the rowid from the insert in nonSenseId and returns it. A row inserted as rowid 4
     * leaves the entity with nonSenseId 4.
     */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((SpeakerParamEntity) entity).setNonSenseId(rowId);
        return rowId;
    }

    /** Creates the table "SPEAKER_PARAM_ENTITY". */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The NOT NULL constraints cover exactly the four primitive fields. The column order here
        // sets the cursor indexes that both readEntity forms depend on.
        db.execSQL("CREATE TABLE " + constraint + "\"SPEAKER_PARAM_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT," + //
                "\"SPEAKER_ID\" TEXT," + //
                "\"SPEAKER_EMOTION\" INTEGER NOT NULL," + //
                "\"SPEAKER_SPEED\" INTEGER NOT NULL," + //
                "\"SPEAKER_PITCH\" INTEGER NOT NULL," + //
                "\"SPEAKER_VOLUME\" REAL NOT NULL," + //
                "\"IS_EMOTION\" TEXT," + //
                "\"IS_PITCH\" TEXT," + //
                "\"EMOTION_CODE\" TEXT);");
    }

    /** Drops the table "SPEAKER_PARAM_ENTITY". */
    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SPEAKER_PARAM_ENTITY\"");
    }

    /**
     * Refreshes an existing entity, reading every column relative to offset so the entity's
     * columns can start anywhere in the cursor row.
     */
    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        SpeakerParamEntity entity = (SpeakerParamEntity) object;
        entity.setNonSenseId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSpeakerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSpeakerEmotion(cursor.getInt(offset + 2));
        entity.setSpeakerSpeed(cursor.getInt(offset + 3));
        entity.setSpeakerPitch(cursor.getInt(offset + 4));
        // The REAL column at offset + 5 is read back as a double, matching the bindDouble call at
        // parameter 6.
        entity.setSpeakerVolume(cursor.getDouble(offset + 5));
        entity.setIsEmotion(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsPitch(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setEmotionCode(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
    }

    /**
     * Returns null for a null entity or for one that has not been inserted yet.
     */
    @Override
    public final Object getKey(Object entity) {
        return entity == null ? null : ((SpeakerParamEntity) entity).getNonSenseId();
    }

    /**
     * The entity must be non-null. The result is true once nonSenseId has a value.
     */
    @Override
    public final boolean hasKey(Object entity) {
        return ((SpeakerParamEntity) entity).getNonSenseId() != null;
    }

    /**
     * Returning true lets the base class update and refresh rows of this table in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
}
