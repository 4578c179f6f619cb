/*
 * Deletes each listed entity through the owning BaseDao's cached session; BaseDao.deleteInTx runs
 * it inside one transaction.
 */
package com.lorvito.wannengxiaoge.dao;

import java.util.List;

class DeleteRunnable implements Runnable {
    final BaseDao dao;
    final List items;

    DeleteRunnable(BaseDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public void run() {
        for (Object object : items) {
            dao.daoSession.delete(object);
        }
    }
}
