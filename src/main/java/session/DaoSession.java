/*
 * A greenDAO session over one Database with one DAO per entity table. The constructor clones each
 * DaoConfig from the shared map, gives every clone an identity scope of the requested type, builds
 * the DAOs from those clones and registers each under its entity class. clear empties all those
 * scopes, after which loads read rows again instead of returning cached objects.
 */
package session;

import com.android.ggpydq.greendao.entity.AdTemplateEntity;
import com.android.ggpydq.greendao.entity.BgMusicEntity;
import com.android.ggpydq.greendao.entity.RealAdEntity;
import com.android.ggpydq.greendao.entity.ServiceMessageEntity;
import com.android.ggpydq.greendao.entity.SpeakerParamEntity;
import com.android.ggpydq.greendao.entity.TextSampleEntity;
import com.android.ggpydq.greendao.gen.AdTemplateEntityDao;
import com.android.ggpydq.greendao.gen.BgMusicEntityDao;
import com.android.ggpydq.greendao.gen.RealAdEntityDao;
import com.android.ggpydq.greendao.gen.ServiceMessageEntityDao;
import com.android.ggpydq.greendao.gen.SpeakerParamEntityDao;
import com.android.ggpydq.greendao.gen.TextSampleEntityDao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * The app's DAOs over one database, one per entity table.
 */
public class DaoSession extends AbstractDaoSession {

    public final AdTemplateEntityDao adTemplateEntityDao;
    public final BgMusicEntityDao bgMusicEntityDao;
    public final RealAdEntityDao realAdEntityDao;
    public final ServiceMessageEntityDao serviceMessageEntityDao;
    public final SpeakerParamEntityDao speakerParamEntityDao;
    public final TextSampleEntityDao textSampleEntityDao;

    /**
     * All six cloned configs, kept so clear can reach every identity scope.
     */
    private final DaoConfig[] configs;

    /**
     * daoConfigMap needs an entry for each of the six DAO classes; a missing one makes get return
     * null and clone throw NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // The clone gives this session its own config, so the identity scope set up below belongs
        // to this session and not to others built from the same map.
        DaoConfig adTemplateConfig = daoConfigMap.get(AdTemplateEntityDao.class).clone();
        DaoConfig bgMusicConfig = daoConfigMap.get(BgMusicEntityDao.class).clone();
        DaoConfig realAdConfig = daoConfigMap.get(RealAdEntityDao.class).clone();
        DaoConfig serviceMessageConfig = daoConfigMap.get(ServiceMessageEntityDao.class).clone();
        DaoConfig speakerParamConfig = daoConfigMap.get(SpeakerParamEntityDao.class).clone();
        DaoConfig textSampleConfig = daoConfigMap.get(TextSampleEntityDao.class).clone();
        configs = new DaoConfig[]{adTemplateConfig, bgMusicConfig, realAdConfig, serviceMessageConfig,
                speakerParamConfig, textSampleConfig};
        // Scopes must exist before the DAOs are made, because each DAO takes its identity scope
        // from its config when constructed; with IdentityScopeType.None there is no scope and
        // every load builds a new object.
        for (DaoConfig config : configs) {
            config.initIdentityScope(type);
        }

        adTemplateEntityDao = new AdTemplateEntityDao(adTemplateConfig, this);
        bgMusicEntityDao = new BgMusicEntityDao(bgMusicConfig, this);
        realAdEntityDao = new RealAdEntityDao(realAdConfig, this);
        serviceMessageEntityDao = new ServiceMessageEntityDao(serviceMessageConfig, this);
        speakerParamEntityDao = new SpeakerParamEntityDao(speakerParamConfig, this);
        textSampleEntityDao = new TextSampleEntityDao(textSampleConfig, this);

        // Registration maps each entity class to its DAO, which the session's generic insert, load
        // and query methods use to find the DAO for an object.
        registerDao(AdTemplateEntity.class, adTemplateEntityDao);
        registerDao(BgMusicEntity.class, bgMusicEntityDao);
        registerDao(RealAdEntity.class, realAdEntityDao);
        registerDao(ServiceMessageEntity.class, serviceMessageEntityDao);
        registerDao(SpeakerParamEntity.class, speakerParamEntityDao);
        registerDao(TextSampleEntity.class, textSampleEntityDao);
    }

    /**
     * Only the in-memory caches are dropped; database rows stay.
     */
    public void clear() {
        for (DaoConfig config : configs) {
            config.clearIdentityScope();
        }
    }

    public AdTemplateEntityDao getAdTemplateEntityDao() {
        return adTemplateEntityDao;
    }

    public BgMusicEntityDao getBgMusicEntityDao() {
        return bgMusicEntityDao;
    }

    public RealAdEntityDao getRealAdEntityDao() {
        return realAdEntityDao;
    }

    public ServiceMessageEntityDao getServiceMessageEntityDao() {
        return serviceMessageEntityDao;
    }

    public SpeakerParamEntityDao getSpeakerParamEntityDao() {
        return speakerParamEntityDao;
    }

    public TextSampleEntityDao getTextSampleEntityDao() {
        return textSampleEntityDao;
    }
}
