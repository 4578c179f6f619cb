/*
 * Maps UserData objects to rows of the USER_DATA table through greenDAO's AbstractDao, keyed by a
 * Long _id. The thirteen columns appear four times in the same order: the Properties ordinals, the
 * CREATE TABLE list, the 1-based parameter indices in bindValues and the 0-based cursor offsets in
 * readEntity. Adding or moving a column means changing all four together. Inserts and updates go
 * through bindValues and loads go through readKey and readEntity. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package com.lorvito.wannengxiaoge.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lorvito.wannengxiaoge.bean.UserData;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_DATA", written by hand in the shape greenDAO 3.2.2's generator gives
 * (UserDataDaoMaster and UserDataDaoSession register it).
 */
public class UserDataDao extends AbstractDao<UserData, Long> {

    /**
     * Must equal the quoted table name in createTable and dropTable, which spell the name out
     * instead of using this constant.
     */
    public static final String TABLENAME = "USER_DATA";

    /**
     * Properties of entity UserData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the key: the true flag marks the primary key, and its column is _id rather
         * than an upper-case name like the others.
         */
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Name = new Property(1, String.class, "name", false, "NAME");
        public static final Property Sex = new Property(2, String.class, "sex", false, "SEX");
        public static final Property AvatarAddress = new Property(3, String.class, "avatarAddress", false, "AVATAR_ADDRESS");
        public static final Property Age = new Property(4, String.class, "age", false, "AGE");
        public static final Property Token = new Property(5, String.class, "token", false, "TOKEN");
        public static final Property PushId = new Property(6, String.class, "pushId", false, "PUSH_ID");
        public static final Property JobNumber = new Property(7, String.class, "jobNumber", false, "JOB_NUMBER");
        /**
         * The only primitive property, so it is never null; the table declares the column NOT NULL
         * to match.
         */
        public static final Property Status = new Property(8, int.class, "status", false, "STATUS");
        public static final Property IncomeAccountAmount = new Property(9, String.class, "incomeAccountAmount", false, "INCOME_ACCOUNT_AMOUNT");
        public static final Property Bond = new Property(10, String.class, "bond", false, "BOND");
        public static final Property FreezingAmount = new Property(11, String.class, "freezingAmount", false, "FREEZING_AMOUNT");
        /**
         * Ordinal 12 is the last column, bound at parameter 13 and read at offset + 12.
         */
        public static final Property MerchantId = new Property(12, String.class, "merchantId", false, "MERCHANT_ID");
    }

    public UserDataDao(DaoConfig config) {
        super(config);
    }

    public UserDataDao(DaoConfig config, UserDataDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, calling this on an existing table does nothing instead of raising
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // In SQLite an INTEGER PRIMARY KEY column is the row id, so a row inserted with a NULL _id
        // is given a new id.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_DATA\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," +
                "\"NAME\" TEXT," +
                "\"SEX\" TEXT," +
                "\"AVATAR_ADDRESS\" TEXT," +
                "\"AGE\" TEXT," +
                "\"TOKEN\" TEXT," +
                "\"PUSH_ID\" TEXT," +
                "\"JOB_NUMBER\" TEXT," +
                "\"STATUS\" INTEGER NOT NULL," +
                "\"INCOME_ACCOUNT_AMOUNT\" TEXT," +
                "\"BOND\" TEXT," +
                "\"FREEZING_AMOUNT\" TEXT," +
                "\"MERCHANT_ID\" TEXT" + ");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserData entity) {
        // The statement may be reused for many entities. Clearing first makes every field skipped
        // below as null bind as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns the row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
        String sex = entity.getSex();
        if (sex != null) {
            stmt.bindString(3, sex);
        }
        String avatarAddress = entity.getAvatarAddress();
        if (avatarAddress != null) {
            stmt.bindString(4, avatarAddress);
        }
        String age = entity.getAge();
        if (age != null) {
            stmt.bindString(5, age);
        }
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(6, token);
        }
        String pushId = entity.getPushId();
        if (pushId != null) {
            stmt.bindString(7, pushId);
        }
        String jobNumber = entity.getJobNumber();
        if (jobNumber != null) {
            stmt.bindString(8, jobNumber);
        }
        // Bound with no null check, which matches the NOT NULL STATUS column.
        stmt.bindLong(9, entity.getStatus());
        String incomeAccountAmount = entity.getIncomeAccountAmount();
        if (incomeAccountAmount != null) {
            stmt.bindString(10, incomeAccountAmount);
        }
        String bond = entity.getBond();
        if (bond != null) {
            stmt.bindString(11, bond);
        }
        String freezingAmount = entity.getFreezingAmount();
        if (freezingAmount != null) {
            stmt.bindString(12, freezingAmount);
        }
        String merchantId = entity.getMerchantId();
        if (merchantId != null) {
            stmt.bindString(13, merchantId);
        }
    }

    /**
     * Wraps the platform statement so both overloads share one binding list.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserData entity) {
        // The same bindings as above, through greenDAO's wrapper of the raw statement.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row at offset, and a NULL _id reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserData readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, so for offset 0 STATUS is column 8 and MERCHANT_ID is
        // column 12. Only STATUS skips the isNull check, because its column is NOT NULL.
        return new UserData(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getInt(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    public void readEntity(Cursor cursor, UserData entity, int offset) {
        // Fills an existing entity instead of creating one, using the same offsets and null
        // handling as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSex(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAvatarAddress(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAge(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPushId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setJobNumber(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setIncomeAccountAmount(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setBond(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setFreezingAmount(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMerchantId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(UserData entity, long rowId) {
        // For example, an entity inserted with id null that SQLite stores as row 5 leaves here
        // with getId() 5, so a later update or delete finds it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserData entity) {
        // A null entity gives a null key rather than an exception.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(UserData entity) {
        // Unlike getKey, this needs a non-null entity. True only means getId() is non-null, not
        // that a row with that id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets greenDAO change existing UserData objects, such as writing the key back after
        // an insert.
        return true;
    }
}
