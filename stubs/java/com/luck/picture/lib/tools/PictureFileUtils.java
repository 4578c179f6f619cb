// Stand-in for PictureSelector (com.luck.picture.lib.tools.PictureFileUtils): the picker's cache dir. The
// stand-in picker writes no files, so there is nothing to delete.
package com.luck.picture.lib.tools;

import android.content.Context;

public class PictureFileUtils {
    public static void deleteCacheDirFile(Context context) { }
}
