package org.greenrobot.greendao.b;

import android.database.sqlite.SQLiteDatabase;

/** Stand-in for greenDAO 3.2.2's short name of StandardDatabase; it is the served class. */
public class f extends org.greenrobot.greendao.database.StandardDatabase implements a {
    public f(SQLiteDatabase db) {
        super(db);
    }
}
