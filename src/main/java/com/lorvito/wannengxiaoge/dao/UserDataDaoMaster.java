package com.lorvito.wannengxiaoge.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.b.f;
import org.greenrobot.greendao.b_2;
import org.greenrobot.greendao.c_2;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public   class UserDataDaoMaster extends b_2 {
    /**
     * Raising this value triggers an upgrade, which in DevOpenHelper drops and recreates every
     * table.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.b.a db, boolean ifNotExists) {
        UserDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.b.a db, boolean ifExists) {
        UserDataDao.dropTable(db, ifExists);
    }
    
    public static abstract class BaseOpenHelper extends org.greenrobot.greendao.b.b {

        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void a(org.greenrobot.greendao.b.a db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means the create fails if the table already exists, which is expected only on
            // a fresh database.
            createAllTables(db, false);
        }
    }

    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        @Override
        public void a(org.greenrobot.greendao.b.a db, int oldVersion,int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion +
                    " by dropping all tables");
            // All stored user data is lost on any version change; nothing is migrated.
            dropAllTables(db, true);
            a(db);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static UserDataDaoSession newDevSession(Context context, String name) {
        org.greenrobot.greendao.b.a db = new DevOpenHelper(context, name).a();
        UserDataDaoMaster daoMaster = new UserDataDaoMaster(db);
        return daoMaster.createDefaultSession();
    }

    public UserDataDaoMaster(SQLiteDatabase db) {
        this(new f(db));
    }

    public UserDataDaoMaster(org.greenrobot.greendao.b.a db) {
        super(db, SCHEMA_VERSION);
        // Registers the DAO so its config is present when a session is created.
        a(UserDataDao.class);
    }

    @Override
    public c_2 b() {
        return createDefaultSession();
    }

    @Override
    public c_2 b(IdentityScopeType type) {
        return createSession(type);
    }

    public UserDataDaoSession createDefaultSession() {
        // The Session identity scope makes repeated loads of the same key return the same object
        // within this session.
        return new UserDataDaoSession(b, IdentityScopeType.Session, d_3);
    }
    
    public UserDataDaoSession createSession(IdentityScopeType type) {
        return new UserDataDaoSession(b, type, d_3);
    }
    
}
