// Stand-in for checkversionlibrary's shrunk name com.checkversionlibrary.c.a: a() is VersionLibHelper.getDownloadPath().
package com.checkversionlibrary.c;

import com.checkversionlibrary.utils.VersionLibHelper;

public class a {
    public static String a() { return VersionLibHelper.getDownloadPath(); }
}
