package org.greenrobot.greendao.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.Database;

/**
 * Stand-in for greenDAO 3.2.2's short name of DatabaseOpenHelper: a(db) is onCreate,
 * a(db, old, new) onUpgrade, a() getWritableDb. The work is the served helper's.
 */
public abstract class b extends org.greenrobot.greendao.database.DatabaseOpenHelper {
    public b(Context context, String name, int version) {
        super(context, name, version);
    }

    public b(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    protected Database wrap(SQLiteDatabase sqLiteDatabase) {
        return new f(sqLiteDatabase);
    }

    public a a() {
        return (a) getWritableDb();
    }

    public abstract void a(a db);

    public void a(a db, int oldVersion, int newVersion) {
    }

    @Override
    public void onCreate(Database db) {
        a((a) db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        a((a) db, oldVersion, newVersion);
    }
}
