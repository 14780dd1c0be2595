package com.pelrazo.framework.greendao;

import com.pelrazo.framework.bean.mine.UserInfoBean;

import java.util.List;

/**
 * Lazily created singleton around the logged-in user's record (profile and token). Construction
 * needs the DbCore session to be available.
 */
public class UserManagerService {

    private static volatile UserManagerService instance;

    public static UserManagerService getInstance() {
        if (instance == null) {
            synchronized (UserManagerService.class) {
                if (instance == null) {
                    instance = new UserManagerService();
                }
            }
        }
        return instance;
    }

    public UserManagerService() {
    }


    public void insertOrReplace(UserInfoBean bean) {
        // A record with the same user id is replaced.
        DbCore.getDaoSession().getUserInfoBeanDao().insertOrReplace(bean);
    }

    /**
     * The stored user, or null when nobody is logged in.
     */
    public UserInfoBean getUserInfo() {
        List<UserInfoBean> users = DbCore.getDaoSession().getUserInfoBeanDao().loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    public boolean hasLogin() {
        return getUserInfo() != null;
    }

    /**
     * Logging out: the stored user and its token are removed.
     */
    public void deleteAll() {
        DbCore.getDaoSession().getUserInfoBeanDao().deleteAll();
    }
}
