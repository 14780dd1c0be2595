package com.pelrazo.framework.greendao;

import com.pelrazo.framework.bean.detail.PlayHistoryBean;

/**
 * Lazily created singleton around the play position DAO: one saved position per task. Construction
 * needs the DbCore session to be available.
 */
public class PlayHistoryService {

    private static volatile PlayHistoryService instance;

    public static PlayHistoryService getInstance() {
        if (instance == null) {
            synchronized (PlayHistoryService.class) {
                if (instance == null) {
                    instance = new PlayHistoryService();
                }
            }
        }
        return instance;
    }

    public PlayHistoryService() {
    }


    public void insertOrReplace(PlayHistoryBean bean) {
        // The task id is the key, so a later position for the same task replaces the earlier one.
        DbCore.getDaoSession().getPlayHistoryBeanDao().insertOrReplace(bean);
    }

    /**
     * Null when no position is saved for the task.
     */
    public PlayHistoryBean getPlayHistoryByTaskId(Long taskId) {
        return DbCore.getDaoSession().getPlayHistoryBeanDao().load(taskId);
    }

    public void deleteByTaskId(Long taskId) {
        DbCore.getDaoSession().getPlayHistoryBeanDao().deleteByKey(taskId);
    }
}
