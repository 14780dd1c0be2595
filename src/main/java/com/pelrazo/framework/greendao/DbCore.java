package com.pelrazo.framework.greendao;

import android.content.Context;

import com.pelrazo.base.base.BaseApplication;

/**
 * The app's one DaoSession over "action.db" in the app's databases folder. The Application opens
 * it with init; without that, the first getDaoSession opens it from BaseApplication.appContext.
 * It stays open for the process, as the services keep their DAOs.
 */
public class DbCore {

    private static final String DB_NAME = "action.db";

    private static volatile DaoSession daoSession;

    /**
     * Opens the database; the Application calls it once at its start (a new Application, as each
     * Robolectric test has, opens its own).
     */
    public static synchronized void init(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DaoSession getDaoSession() {
        if (daoSession == null) {
            init(BaseApplication.appContext);
        }
        return daoSession;
    }
}
