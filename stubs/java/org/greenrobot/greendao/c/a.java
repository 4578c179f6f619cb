package org.greenrobot.greendao.c;

import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Stand-in for greenDAO 3.2.2's short name of DaoConfig (a final class there, so this one holds
 * the served config): a() clones, a(type) sets up the identity scope, c() clears it.
 */
public class a {
    public final DaoConfig config;

    public a(org.greenrobot.greendao.b.a db, Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>> daoClass) {
        this(new DaoConfig(db, daoClass));
    }

    public a(DaoConfig config) {
        this.config = config;
    }

    public a a() {
        return new a(config.clone());
    }

    public void a(IdentityScopeType type) {
        config.initIdentityScope(type);
    }

    public void c() {
        config.clearIdentityScope();
    }
}
