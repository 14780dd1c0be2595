/*
 * Wraps the CampClockInDraftBeanDao from the shared DaoSession in a lazily created singleton and
 * exposes insert-or-replace, lookup by draft key and delete calls. DbCore must have a session
 * ready before the first getInstance call, because the constructor fetches the DAO at once.
 */
package com.pelrazo.framework.greendao;

import com.pelrazo.framework.bean.detail.CampClockInDraftBean;

public class CampClockInDraftService {

    /**
     * volatile makes sure a thread that sees a non-null instance outside the lock also sees a
     * fully built object.
     */
    private static volatile CampClockInDraftService instance;
    private CampClockInDraftBeanDao campClockInDraftBeanDao;

    public static CampClockInDraftService getInstance() {
        if (instance == null) {
            synchronized (CampClockInDraftService.class) {
                if (instance == null) {
                    instance = new CampClockInDraftService();
                }
            }
        }
        return instance;
    }

    public CampClockInDraftService() {
        campClockInDraftBeanDao = DbCore.getDaoSession().getCampClockInDraftBeanDao();
    }


    public void insertOrReplace(CampClockInDraftBean bean) {
        // A null id with a draft key that is already stored replaces that row through the table's
        // unique index instead of adding a second row.
        campClockInDraftBeanDao.insertOrReplace(bean);
    }

    public CampClockInDraftBean getCampClockInDraftByDraftKey(String draftKey) {
        // unique() returns null when nothing matches and throws if more than one row matches; the
        // unique key index keeps that to one row at most.
        return campClockInDraftBeanDao.queryBuilder().where(CampClockInDraftBeanDao.Properties.CampDraftKey.eq(draftKey)).build().unique();
    }

    public void deleteById(Long id) {
        campClockInDraftBeanDao.deleteByKey(id);
    }

    public void deleteByData(CampClockInDraftBean draftBean) {
        campClockInDraftBeanDao.delete(draftBean);
    }

    public void deleteAll() {
        campClockInDraftBeanDao.deleteAll();
    }
}
