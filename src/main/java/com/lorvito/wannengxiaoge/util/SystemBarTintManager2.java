/*
 * Lays a white view over the status bar by passing Color.WHITE to the parent's protected colour
 * constructor.
 */
package com.lorvito.wannengxiaoge.util;

import android.app.Activity;
import android.graphics.Color;

/** The white-bar variant of SystemBarTintManager (activity.MyApplication.init2). */
public class SystemBarTintManager2 extends SystemBarTintManager {
    public SystemBarTintManager2(Activity activity) {
        super(activity, Color.WHITE);
    }
}
