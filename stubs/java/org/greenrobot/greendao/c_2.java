package org.greenrobot.greendao;

/**
 * Stand-in for greenDAO 3.2.2's short name of AbstractDaoSession; the served session does the work:
 * a(entity) insert, b(entity) insertOrReplace, d(entity) delete, e(entity) update,
 * a(Class) deleteAll, a(Runnable) runInTx, d(Class) getDao, a(Class, dao) registerDao.
 */
public class c_2 extends AbstractDaoSession {
    public c_2(org.greenrobot.greendao.b.a db) {
        super(db);
    }

    protected <T> void a(Class<T> entityClass, AbstractDao<T, ?> dao) {
        registerDao(entityClass, dao);
    }

    public long a(Object entity) {
        return insert(entity);
    }

    public long b(Object entity) {
        return insertOrReplace(entity);
    }

    public void d(Object entity) {
        delete(entity);
    }

    public void e(Object entity) {
        update(entity);
    }

    public void a(Class<?> entityClass) {
        deleteAll(entityClass);
    }

    public void a(Runnable work) {
        runInTx(work);
    }

    @SuppressWarnings("rawtypes")
    public a_2 d(Class<?> entityClass) {
        return (a_2) getDao(entityClass);
    }
}
