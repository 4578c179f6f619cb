package org.greenrobot.greendao.b;

/** Stand-in for greenDAO 3.2.2's ProGuard short name of org.greenrobot.greendao.database.Database. */
public interface a extends org.greenrobot.greendao.database.Database {
}
