package com.pelrazo.framework.greendao;

import com.pelrazo.framework.bean.search.SearchHistoryBean;

import java.util.List;

/**
 * Lazily created singleton around the search history DAO. Each keyword row carries the user who
 * searched; lookups and the list cover the logged-in user only, so callers use it while logged in.
 * Construction needs the DbCore session to be available.
 */
public class SearchHistoryService {

    private static volatile SearchHistoryService instance;

    public static SearchHistoryService getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryService.class) {
                if (instance == null) {
                    instance = new SearchHistoryService();
                }
            }
        }
        return instance;
    }

    public SearchHistoryService() {
    }


    public void insertOrReplace(SearchHistoryBean bean) {
        DbCore.getDaoSession().getSearchHistoryBeanDao().insertOrReplace(bean);
    }

    /**
     * The logged-in user's row for this keyword, or null.
     */
    public SearchHistoryBean findHistoryByContent(String content) {
        return DbCore.getDaoSession().getSearchHistoryBeanDao().queryBuilder()
                .where(SearchHistoryBeanDao.Properties.UserId.eq(currentUserId()),
                        SearchHistoryBeanDao.Properties.Content.eq(content))
                .limit(1)
                .unique();
    }

    /**
     * The logged-in user's keywords, the most recent first.
     */
    public List<SearchHistoryBean> getSearchHistoryList() {
        return DbCore.getDaoSession().getSearchHistoryBeanDao().queryBuilder()
                .where(SearchHistoryBeanDao.Properties.UserId.eq(currentUserId()))
                .orderDesc(SearchHistoryBeanDao.Properties.Time)
                .list();
    }

    /**
     * Clears the logged-in user's history.
     */
    public void deleteAll() {
        DbCore.getDaoSession().getSearchHistoryBeanDao().deleteInTx(getSearchHistoryList());
    }

    private Long currentUserId() {
        return UserManagerService.getInstance().getUserInfo().getUserId();
    }
}
