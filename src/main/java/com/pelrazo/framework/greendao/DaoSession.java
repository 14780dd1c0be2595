/*
 * Builds one DAO for each of five entities for one session over the database and exposes them
 * through getters. The constructor takes the per-DAO configs collected by DaoMaster and clones
 * each, so this session gets its own identity scope. It then builds each DAO with its config and
 * this session. Last, it registers each DAO under its entity class so the base session's
 * entity-typed calls find it. Sessions come from DaoMaster.newSession and keep their DAOs for
 * their whole life.
 */
package com.pelrazo.framework.greendao;

import com.pelrazo.framework.bean.detail.CampClockInDraftBean;
import com.pelrazo.framework.bean.detail.ClockInDraftBean;
import com.pelrazo.framework.bean.detail.PlayHistoryBean;
import com.pelrazo.framework.bean.mine.UserInfoBean;
import com.pelrazo.framework.bean.search.SearchHistoryBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session over the database: holds a DAO per entity, each with its own identity scope.
 * Written by hand in the form greenDAO's generator gives it.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master's configs; each holds the identity scope its DAO caches
     * entities in.
     */
    private final DaoConfig campClockInDraftBeanDaoConfig;
    private final DaoConfig clockInDraftBeanDaoConfig;
    private final DaoConfig playHistoryBeanDaoConfig;
    private final DaoConfig searchHistoryBeanDaoConfig;
    private final DaoConfig userInfoBeanDaoConfig;

    private final CampClockInDraftBeanDao campClockInDraftBeanDao;
    private final ClockInDraftBeanDao clockInDraftBeanDao;
    private final PlayHistoryBeanDao playHistoryBeanDao;
    private final SearchHistoryBeanDao searchHistoryBeanDao;
    private final UserInfoBeanDao userInfoBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope out of DaoMaster's shared map, so two sessions never
        // share cached entities. If the DAO class were not registered in DaoMaster, the get would
        // return null and the clone call would throw.
        campClockInDraftBeanDaoConfig = daoConfigMap.get(CampClockInDraftBeanDao.class).clone();
        campClockInDraftBeanDaoConfig.initIdentityScope(type);

        clockInDraftBeanDaoConfig = daoConfigMap.get(ClockInDraftBeanDao.class).clone();
        clockInDraftBeanDaoConfig.initIdentityScope(type);

        playHistoryBeanDaoConfig = daoConfigMap.get(PlayHistoryBeanDao.class).clone();
        playHistoryBeanDaoConfig.initIdentityScope(type);

        searchHistoryBeanDaoConfig = daoConfigMap.get(SearchHistoryBeanDao.class).clone();
        searchHistoryBeanDaoConfig.initIdentityScope(type);

        userInfoBeanDaoConfig = daoConfigMap.get(UserInfoBeanDao.class).clone();
        userInfoBeanDaoConfig.initIdentityScope(type);

        // The configs are set up before the DAOs are built, because each DAO takes its identity
        // scope from its config when it is constructed.
        campClockInDraftBeanDao = new CampClockInDraftBeanDao(campClockInDraftBeanDaoConfig, this);
        clockInDraftBeanDao = new ClockInDraftBeanDao(clockInDraftBeanDaoConfig, this);
        playHistoryBeanDao = new PlayHistoryBeanDao(playHistoryBeanDaoConfig, this);
        searchHistoryBeanDao = new SearchHistoryBeanDao(searchHistoryBeanDaoConfig, this);
        userInfoBeanDao = new UserInfoBeanDao(userInfoBeanDaoConfig, this);

        // Registering by entity class lets the base session's generic insert, update, load and
        // delete calls pick the DAO from an entity's class.
        registerDao(CampClockInDraftBean.class, campClockInDraftBeanDao);
        registerDao(ClockInDraftBean.class, clockInDraftBeanDao);
        registerDao(PlayHistoryBean.class, playHistoryBeanDao);
        registerDao(SearchHistoryBean.class, searchHistoryBeanDao);
        registerDao(UserInfoBean.class, userInfoBeanDao);
    }

    public CampClockInDraftBeanDao getCampClockInDraftBeanDao() {
        return campClockInDraftBeanDao;
    }

    public ClockInDraftBeanDao getClockInDraftBeanDao() {
        return clockInDraftBeanDao;
    }

    public PlayHistoryBeanDao getPlayHistoryBeanDao() {
        return playHistoryBeanDao;
    }

    public SearchHistoryBeanDao getSearchHistoryBeanDao() {
        return searchHistoryBeanDao;
    }

    public UserInfoBeanDao getUserInfoBeanDao() {
        return userInfoBeanDao;
    }
}
