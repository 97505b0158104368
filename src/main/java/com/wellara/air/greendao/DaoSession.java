/*
 * Holds one DAO per entity type for a single database session. The constructor clones each
 * DaoConfig from DaoMaster's shared map and gives the clone its own identity scope of the
 * requested type. It then builds the DAO on that clone and registers the DAO under its entity
 * class so the base session can route generic calls. Configurations, DAOs and registrations form
 * three parallel blocks that must list the same nine types. clear empties every scope, and the
 * getters return the DAOs created here.
 */
package com.wellara.air.greendao;

import com.wellara.air.debug.JianZhanDianBean;
import com.wellara.air.debug.bean.AnalysisAvageDataBean;
import com.wellara.air.debug.bean.ExpendMojiCountryAir;
import com.wellara.air.debug.bean.NationDataBean;
import com.wellara.air.debug.bean.QiXiangBean;
import com.wellara.air.debug.bean.SaVeMojiHeBingBean;
import com.wellara.air.debug.bean.SaveDeviceHistoryBean;
import com.wellara.air.debug.bean.SaveDeviceStateBean;
import com.wellara.air.debug.bean.SaveMoJiData;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * These per-session clones own the identity scopes that clear() empties; the map entries they
     * came from stay unchanged.
     */
    private final DaoConfig jianZhanDianBeanDaoConfig;
    private final DaoConfig analysisAvageDataBeanDaoConfig;
    private final DaoConfig expendMojiCountryAirDaoConfig;
    private final DaoConfig nationDataBeanDaoConfig;
    private final DaoConfig qiXiangBeanDaoConfig;
    private final DaoConfig saVeMojiHeBingBeanDaoConfig;
    private final DaoConfig saveDeviceHistoryBeanDaoConfig;
    private final DaoConfig saveDeviceStateBeanDaoConfig;
    private final DaoConfig saveMoJiDataDaoConfig;

    /**
     * Each DAO is created once in the constructor, and every caller of the matching getter shares
     * it for the life of the session.
     */
    private final JianZhanDianBeanDao jianZhanDianBeanDao;
    private final AnalysisAvageDataBeanDao analysisAvageDataBeanDao;
    private final ExpendMojiCountryAirDao expendMojiCountryAirDao;
    private final NationDataBeanDao nationDataBeanDao;
    private final QiXiangBeanDao qiXiangBeanDao;
    private final SaVeMojiHeBingBeanDao saVeMojiHeBingBeanDao;
    private final SaveDeviceHistoryBeanDao saveDeviceHistoryBeanDao;
    private final SaveDeviceStateBeanDao saveDeviceStateBeanDao;
    private final SaveMoJiDataDao saveMoJiDataDao;

    /**
     * daoConfigMap must hold an entry for each of the nine DAO classes; DaoMaster's constructor
     * registers them.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning leaves the shared map untouched, so separate sessions do not share cached
        // entities; if the class was never registered, get returns null and the clone call throws
        // NullPointerException.
        jianZhanDianBeanDaoConfig = daoConfigMap.get(JianZhanDianBeanDao.class).clone();
        // The scope type comes from DaoMaster.newSession, which uses IdentityScopeType.Session by
        // default.
        jianZhanDianBeanDaoConfig.initIdentityScope(type);

        analysisAvageDataBeanDaoConfig = daoConfigMap.get(AnalysisAvageDataBeanDao.class).clone();
        analysisAvageDataBeanDaoConfig.initIdentityScope(type);

        expendMojiCountryAirDaoConfig = daoConfigMap.get(ExpendMojiCountryAirDao.class).clone();
        expendMojiCountryAirDaoConfig.initIdentityScope(type);

        nationDataBeanDaoConfig = daoConfigMap.get(NationDataBeanDao.class).clone();
        nationDataBeanDaoConfig.initIdentityScope(type);

        qiXiangBeanDaoConfig = daoConfigMap.get(QiXiangBeanDao.class).clone();
        qiXiangBeanDaoConfig.initIdentityScope(type);

        saVeMojiHeBingBeanDaoConfig = daoConfigMap.get(SaVeMojiHeBingBeanDao.class).clone();
        saVeMojiHeBingBeanDaoConfig.initIdentityScope(type);

        saveDeviceHistoryBeanDaoConfig = daoConfigMap.get(SaveDeviceHistoryBeanDao.class).clone();
        saveDeviceHistoryBeanDaoConfig.initIdentityScope(type);

        saveDeviceStateBeanDaoConfig = daoConfigMap.get(SaveDeviceStateBeanDao.class).clone();
        saveDeviceStateBeanDaoConfig.initIdentityScope(type);

        saveMoJiDataDaoConfig = daoConfigMap.get(SaveMoJiDataDao.class).clone();
        saveMoJiDataDaoConfig.initIdentityScope(type);

        // The configs have to be ready by this point because each DAO constructor takes its config
        // together with this session.
        jianZhanDianBeanDao = new JianZhanDianBeanDao(jianZhanDianBeanDaoConfig, this);
        analysisAvageDataBeanDao = new AnalysisAvageDataBeanDao(analysisAvageDataBeanDaoConfig, this);
        expendMojiCountryAirDao = new ExpendMojiCountryAirDao(expendMojiCountryAirDaoConfig, this);
        nationDataBeanDao = new NationDataBeanDao(nationDataBeanDaoConfig, this);
        qiXiangBeanDao = new QiXiangBeanDao(qiXiangBeanDaoConfig, this);
        saVeMojiHeBingBeanDao = new SaVeMojiHeBingBeanDao(saVeMojiHeBingBeanDaoConfig, this);
        saveDeviceHistoryBeanDao = new SaveDeviceHistoryBeanDao(saveDeviceHistoryBeanDaoConfig, this);
        saveDeviceStateBeanDao = new SaveDeviceStateBeanDao(saveDeviceStateBeanDaoConfig, this);
        saveMoJiDataDao = new SaveMoJiDataDao(saveMoJiDataDaoConfig, this);

        // Maps the entity class to its DAO so base-session methods that receive only an entity
        // object find the right DAO; a type left out here can be reached only through its getter.
        registerDao(JianZhanDianBean.class, jianZhanDianBeanDao);
        registerDao(AnalysisAvageDataBean.class, analysisAvageDataBeanDao);
        registerDao(ExpendMojiCountryAir.class, expendMojiCountryAirDao);
        registerDao(NationDataBean.class, nationDataBeanDao);
        registerDao(QiXiangBean.class, qiXiangBeanDao);
        registerDao(SaVeMojiHeBingBean.class, saVeMojiHeBingBeanDao);
        registerDao(SaveDeviceHistoryBean.class, saveDeviceHistoryBeanDao);
        registerDao(SaveDeviceStateBean.class, saveDeviceStateBeanDao);
        registerDao(SaveMoJiData.class, saveMoJiDataDao);
    }
    
    /**
     * Discards cached entity instances from every scope; rows in the database are not touched.
     */
    public void clear() {
        jianZhanDianBeanDaoConfig.clearIdentityScope();
        analysisAvageDataBeanDaoConfig.clearIdentityScope();
        expendMojiCountryAirDaoConfig.clearIdentityScope();
        nationDataBeanDaoConfig.clearIdentityScope();
        qiXiangBeanDaoConfig.clearIdentityScope();
        saVeMojiHeBingBeanDaoConfig.clearIdentityScope();
        saveDeviceHistoryBeanDaoConfig.clearIdentityScope();
        saveDeviceStateBeanDaoConfig.clearIdentityScope();
        saveMoJiDataDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call, bound to this session's config clone.
     */
    public JianZhanDianBeanDao getJianZhanDianBeanDao() {
        return jianZhanDianBeanDao;
    }

    public AnalysisAvageDataBeanDao getAnalysisAvageDataBeanDao() {
        return analysisAvageDataBeanDao;
    }

    public ExpendMojiCountryAirDao getExpendMojiCountryAirDao() {
        return expendMojiCountryAirDao;
    }

    public NationDataBeanDao getNationDataBeanDao() {
        return nationDataBeanDao;
    }

    public QiXiangBeanDao getQiXiangBeanDao() {
        return qiXiangBeanDao;
    }

    public SaVeMojiHeBingBeanDao getSaVeMojiHeBingBeanDao() {
        return saVeMojiHeBingBeanDao;
    }

    public SaveDeviceHistoryBeanDao getSaveDeviceHistoryBeanDao() {
        return saveDeviceHistoryBeanDao;
    }

    public SaveDeviceStateBeanDao getSaveDeviceStateBeanDao() {
        return saveDeviceStateBeanDao;
    }

    public SaveMoJiDataDao getSaveMoJiDataDao() {
        return saveMoJiDataDao;
    }

}
