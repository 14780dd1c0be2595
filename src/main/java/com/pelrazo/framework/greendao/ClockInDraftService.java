/*
 * Lazily creates one shared wrapper around the ClockInDraftBeanDao from DbCore's session and
 * forwards insert-or-replace, lookup by draft key and deletes to it. DbCore must have a session
 * ready before the first getInstance call.
 */
package com.pelrazo.framework.greendao;

import com.pelrazo.framework.bean.detail.ClockInDraftBean;

public class ClockInDraftService {

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ClockInDraftService instance;
    private ClockInDraftBeanDao clockInDraftBeanDao;

    public static ClockInDraftService getInstance() {
        if (instance == null) {
            synchronized (ClockInDraftService.class) {
                if (instance == null) {
                    instance = new ClockInDraftService();
                }
            }
        }
        return instance;
    }

    public ClockInDraftService() {
        clockInDraftBeanDao = DbCore.getDaoSession().getClockInDraftBeanDao();
    }


    public void insertOrReplace(ClockInDraftBean bean) {
        clockInDraftBeanDao.insertOrReplace(bean);
    }

    public ClockInDraftBean getClockInDraftByDraftKey(String draftKey) {
        // Returns null when no draft has this key and throws if more than one row matches, which
        // the unique index prevents for non-null keys.
        return clockInDraftBeanDao.queryBuilder().where(ClockInDraftBeanDao.Properties.DraftKey.eq(draftKey)).build().unique();
    }

    public void deleteById(Long id) {
        clockInDraftBeanDao.deleteByKey(id);
    }

    public void deleteByData(ClockInDraftBean draftBean) {
        clockInDraftBeanDao.delete(draftBean);
    }

    public void deleteAll() {
        clockInDraftBeanDao.deleteAll();
    }
}
