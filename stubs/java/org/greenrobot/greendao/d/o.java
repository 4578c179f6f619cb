package org.greenrobot.greendao.d;

/** Stand-in for greenDAO 3.2.2's short name of QueryBuilder's log switches (LOG_SQL, LOG_VALUES). */
public class o {
    public static boolean a;
    public static boolean b;
}
