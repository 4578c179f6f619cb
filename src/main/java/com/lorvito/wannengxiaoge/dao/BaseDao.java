/*
 * Wraps the greenDAO session from DaoManager's shared singleton. Every method except getTableName
 * and getById catches exceptions and reports the outcome as false, null or nothing. The
 * constructor fetches the manager, caches its session in daoSession and switches on SQL logging.
 * Some methods ask daoManager.getDaoSession2() on each call, while others use the cached field.
 * That field is not refreshed when the manager replaces its session after closeAll. The batch
 * methods hand a Runnable to runInTx, so the whole list commits in one transaction.
 */
package com.lorvito.wannengxiaoge.dao;

import android.content.Context;
import android.util.Log;

import com.lorvito.wannengxiaoge.utils.LogUtils;

import java.util.List;
import org.greenrobot.greendao.AbstractDao;

public class BaseDao<T> {
    public static final String TAG = BaseDao.class.getSimpleName();
    /**
     * Gates only the constructor's debug log.
     */
    public static final boolean DEBUG = true;

    public DaoManager daoManager;
    public UserDataDaoSession daoSession;
    public BaseDao(Context context) {
        if(DEBUG) LogUtils.logDebug("BaseDao构造");
        daoManager = DaoManager.getInstance(context);
        // Cached once; later session replacements inside DaoManager do not update this field.
        daoSession = daoManager.getDaoSession2();
        // Sets static QueryBuilder flags, so SQL and bound values are logged for every query in
        // the process.
        daoManager.enableQueryLogging();
    }


    /**
     * insert data to db
     */
    public boolean insert(T obj) {
        boolean flag = false;
        try {
            long result = daoManager.getDaoSession2().insert(obj);
            // A returned row id of -1 counts as failure, and an exception also yields false.
            flag = result != -1;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return flag;
    }

    /**
     * insert datas to db
     */
    public boolean insertInTx(final List<T> dataList) {
        boolean flag = false;
        try {
            if (dataList != null && !dataList.isEmpty()) {
                // InsertRunnable uses insertOrReplace, so a row with an existing key is
                // overwritten. A null or empty list returns false without touching the database.
                daoManager.getDaoSession2().runInTx(new InsertRunnable(this, dataList));
                flag = true;
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {

        }
        return flag;
    }

    /**
     * delete a data
     */
    public void delete(T data) {
        try {
            if (data != null) {
                daoManager.getDaoSession2().delete(data);
            }

        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * delete datas
     */
    public void deleteInTx(final List<T> dataList, final Class daoClass) {
        try {
            if (dataList != null && !dataList.isEmpty()) {
                // daoClass is used only to reach a session for the transaction; the deletes
                // themselves go through the cached daoSession.
                daoSession.getDao(daoClass).getSession().runInTx(new DeleteRunnable(this, dataList));
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * Returns true unless deleteAll throws; an already empty table still gives true.
     */
    public boolean deleteAll(Class entityClass) {
        boolean flag = false;
        try {
            daoManager.getDaoSession2().deleteAll(entityClass);
            flag = true;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return flag;
    }

    /**
     * update a data
     */
    public void update(T data) {
        try {
            daoSession.update(data);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
    }

    /**
     * update datas
     */
    public boolean updateInTx(final List<T> dataList, final Class daoClass) {
        // Starts true and turns false for a null or empty list or when the transaction throws.
        boolean flag = true;
        try {
            if (dataList != null && !dataList.isEmpty()) {
                daoSession.getDao(daoClass).getSession().runInTx(new UpdateRunnable(this, dataList));
            } else {
                flag = false;
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            flag = false;
        }

        return flag;
    }

    /**
     * get tableName
     *
     */
    public String getTableName(Class daoClass) {
        return daoSession.getDao(daoClass).getTablename();
    }

    /**
     * query a datas by id
     *
     */
    public T getById(long key, Class idaoClass) {
        // Not wrapped in try, so errors reach the caller, unlike the other methods. greenDAO's
        // load gives null when no row has the key.
        return (T) ((AbstractDao) daoSession.getDao(idaoClass)).load(key);
    }

    /**
     * query a datas by condition
     *
     */
    public List<T> query(Class idaoClass, String where, String... params) {
        // The where text is appended to the DAO's select and its ? marks are bound to params in
        // order. The result is null on an exception, not an empty list.
        List list = null;
        try {
            if (daoSession.getDao(idaoClass) != null)
                list = daoSession.getDao(idaoClass).queryRaw(where, params);
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return list;
    }

    /**
     * loadAll datas
     *
     */
    public List<T> loadAll(Class idaoClass) {
        List list = null;
        try {
            // Null on failure, so callers must tell that apart from an empty table.
            list = daoSession.getDao(idaoClass).loadAll();
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        }
        return list;
    }

    public void closeAll() {
        // Closes the shared manager, which affects every BaseDao instance at once.
        daoManager.closeAll();
    }
}
