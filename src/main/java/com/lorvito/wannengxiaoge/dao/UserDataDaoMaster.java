/*
 * Serves as the greenDAO schema master for version 4. It registers UserDataDao as its only DAO and
 * builds sessions over a single Database. The static create and drop helpers manage that one
 * table. BaseOpenHelper creates the table when the database file is first made. DevOpenHelper
 * handles a version change by dropping and recreating it, which loses stored rows. Every session
 * gets the master's daoConfigMap and clones the entry it needs.
 */
package com.lorvito.wannengxiaoge.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 4): knows all DAOs.
 */
public   class UserDataDaoMaster extends AbstractDaoMaster {
    /**
     * Opening a database stored under another version triggers DevOpenHelper.onUpgrade, which
     * wipes the table.
     */
    public static final int SCHEMA_VERSION = 4;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDataDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserDataDao.dropTable(db, ifExists);
    }
    
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {

        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False gives a plain CREATE TABLE, since onCreate only runs on a brand-new database.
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
        public void onUpgrade(Database db, int oldVersion,int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion +
                    " by dropping all tables");
            // True adds IF EXISTS, so a missing table does not fail the upgrade. Moving from 3 to
            // 4, for example, drops the table and recreates it empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /** WARNING: Drops all tables on upgrade. */
    public static UserDataDaoSession newDevSession(Context context, String name) {
        // Opens a new helper on every call; nothing here closes it.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        UserDataDaoMaster daoMaster = new UserDataDaoMaster(db);
        return daoMaster.createDefaultSession();
    }

    public UserDataDaoMaster(SQLiteDatabase db) {
        // Wraps the Android SQLiteDatabase in greenDAO's Database interface.
        this(new StandardDatabase(db));
    }

    public UserDataDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration fills daoConfigMap, which UserDataDaoSession reads by UserDataDao.class to
        // build its DAO.
        registerDaoClass(UserDataDao.class);
    }

    @Override
    public AbstractDaoSession newSession() {
        return createDefaultSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return createSession(type);
    }

    public UserDataDaoSession createDefaultSession() {
        // With Session scope, loading the same key twice in one session returns the same object.
        return new UserDataDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public UserDataDaoSession createSession(IdentityScopeType type) {
        return new UserDataDaoSession(db, type, daoConfigMap);
    }
    
}
