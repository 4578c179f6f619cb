/*
 * Updates each listed entity through the owning BaseDao's cached session; BaseDao.updateInTx runs
 * it inside one transaction.
 */
package com.lorvito.wannengxiaoge.dao;

import java.util.List;

class UpdateRunnable implements Runnable {
    final BaseDao dao;
    final List items;

    UpdateRunnable(BaseDao dao, List items) {
        this.dao = dao;
        this.items = items;
    }

    @Override
    public void run() {
        for (Object object : items) {
            dao.daoSession.update(object);
        }
    }
}
