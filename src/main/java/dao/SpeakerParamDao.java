/*
 * Queries the greenDAO session taken from SqlStatementWrapper's singleton when the object is
 * built. query filters on SpeakerId and returns the single match or null.
 */
package dao;

import com.android.ggpydq.greendao.entity.SpeakerParamEntity;
import com.android.ggpydq.greendao.gen.SpeakerParamEntityDao;

import app.db.SqlStatementWrapper;
import session.DaoSession;

/**
 * Reads the voice settings saved per speaker (table SPEAKER_PARAM_ENTITY).
 */
public final class SpeakerParamDao {

    public static SpeakerParamDao instance;

    public final DaoSession daoSession;

    public SpeakerParamDao() {
        daoSession = SqlStatementWrapper.getInstance().daoSession;
    }

    /** The settings saved for the speaker, or null. */
    public SpeakerParamEntity query(String speakerId) {
        if (speakerId == null) {
            return null;
        }
        return (SpeakerParamEntity) daoSession.speakerParamEntityDao.queryBuilder()
                .where(SpeakerParamEntityDao.Properties.SpeakerId.eq(speakerId))
                .limit(1)
                .unique();
    }
}
