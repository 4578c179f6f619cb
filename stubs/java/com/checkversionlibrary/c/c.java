// Stand-in for checkversionlibrary's shrunk name com.checkversionlibrary.c.c: the library's log; b(msg) logs an error.
package com.checkversionlibrary.c;

import android.util.Log;

public class c {
    public static void b(String msg) { Log.e("checkversion", String.valueOf(msg)); }
}
