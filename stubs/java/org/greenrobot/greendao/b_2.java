package org.greenrobot.greendao;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Stand-in for greenDAO 3.2.2's short name of AbstractDaoMaster: b is the database, d_3 the DAO
 * configs, a(daoClass) registers a DAO, b()/b(type) open a session.
 */
public abstract class b_2 {
    protected final org.greenrobot.greendao.b.a b;
    protected final int c;
    protected final Map<Class<? extends a_2<?, ?>>, org.greenrobot.greendao.c.a> d_3 = new HashMap<>();

    public b_2(org.greenrobot.greendao.b.a db, int schemaVersion) {
        this.b = db;
        this.c = schemaVersion;
    }

    protected void a(Class<? extends a_2<?, ?>> daoClass) {
        d_3.put(daoClass, new org.greenrobot.greendao.c.a(b, daoClass));
    }

    public abstract c_2 b();

    public abstract c_2 b(IdentityScopeType type);
}
