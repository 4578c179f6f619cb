package org.greenrobot.greendao;

import java.util.List;

/**
 * Stand-in for greenDAO 3.2.2's short name of AbstractDao (a_2: the name a clashes with a package).
 * Short members hand on to the served AbstractDao: a(key) load, a(where, args) queryRaw,
 * j() loadAll, d() getTablename; d(Runnable)/f(Runnable) run the work in one transaction.
 */
public abstract class a_2<T, K> extends AbstractDao<T, K> {
    public a_2(org.greenrobot.greendao.c.a config) {
        super(config.config);
    }

    public a_2(org.greenrobot.greendao.c.a config, AbstractDaoSession session) {
        super(config.config, session);
    }

    public T a(K key) {
        return load(key);
    }

    public List<T> a(String where, String... args) {
        return queryRaw(where, args);
    }

    public List<T> j() {
        return loadAll();
    }

    public String d() {
        return getTablename();
    }

    public void d(Runnable work) {
        getSession().runInTx(work);
    }

    public void f(Runnable work) {
        getSession().runInTx(work);
    }
}
