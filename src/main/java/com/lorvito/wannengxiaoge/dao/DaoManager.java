/*
 * Keeps one open connection and one session for wnxg.db for the whole process, created on first
 * use. The master, helper and session are static, while the instance only holds the context used
 * to open the database. getDevMaster opens the helper and its writable database, and
 * getDaoSession2 builds a session from that master. closeAll closes the helper and then drops the
 * session, so the next getDaoSession2 reopens both.
 */
package com.lorvito.wannengxiaoge.dao;

import android.content.Context;

import com.lorvito.wannengxiaoge.utils.LogUtils;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {
    private static final String TAG = DaoManager.class.getSimpleName();
    private static final String DB_NAME = "wnxg.db";
    private static volatile DaoManager instance;
    private static UserDataDaoMaster devMaster;
    private static UserDataDaoSession daoSession;
    private static UserDataDaoMaster.DevOpenHelper devOpenHelper;
    private Context context;

    public DaoManager(Context context) {
        this.context = context;
        getDevMaster();
        getDaoSession2();
    }

    /**
     * The first caller's context is kept; contexts passed to later calls are ignored.
     */
    public static DaoManager getInstance(Context context) {
        if (instance == null) {
            instance = new DaoManager(context);
            LogUtils.logDebug(TAG + "---newInstance()");
        }
        return instance;
    }

    public UserDataDaoMaster getDevMaster() {
        if (devMaster == null) {
            // DevOpenHelper drops and recreates all tables whenever the schema version changes.
            devOpenHelper = new UserDataDaoMaster.DevOpenHelper(context, DB_NAME, null);
            devMaster = new UserDataDaoMaster(devOpenHelper.getWritableDatabase());
            LogUtils.logDebug(TAG + "---getDaoMaster()");
        }
        return devMaster;
    }

    public UserDataDaoSession getDaoSession2() {
        // After closeSession a new session is made from the existing master, or from a new one if
        // the helper was closed.
        if (daoSession == null) {
            if (devMaster == null) {
                devMaster = getDevMaster();
                LogUtils.logDebug(TAG + "---getDaoSession()");
            }
            // The default session uses Session identity scope, caching loaded entities by key.
            daoSession = devMaster.createDefaultSession();
        }
        return daoSession;
    }

    public void enableQueryLogging() {
        QueryBuilder.LOG_SQL = true;
        QueryBuilder.LOG_VALUES = true;
    }

    public void closeAll() {
        closeHelper();
        closeSession();
    }

    public void closeHelper() {
        if (devOpenHelper != null) {
            devOpenHelper.close();
            // Nulling devMaster makes the next getDevMaster open a fresh helper and database.
            devOpenHelper = null;
            devMaster = null;
        }
    }

    public void closeSession() {
        if (daoSession != null) {
            // Drops the entities cached by the session's identity scope before the session is
            // released.
            daoSession.clearIdentityScope();
            daoSession = null;
        }
    }
}
