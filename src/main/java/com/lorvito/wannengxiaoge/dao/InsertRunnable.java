/*
 * Inserts or replaces each listed entity through the manager's current session; BaseDao.insertInTx
 * runs it in one transaction, overwriting rows with existing keys.
 */
package com.lorvito.wannengxiaoge.dao;

import java.util.List;

class InsertRunnable implements Runnable {
    final BaseDao dao;
    final List items;

    InsertRunnable(BaseDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public void run() {
        for (Object object : items) {
            dao.daoManager.getDaoSession2().insertOrReplace(object);
        }
    }
}
