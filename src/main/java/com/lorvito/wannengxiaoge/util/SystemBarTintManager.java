package com.lorvito.wannengxiaoge.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the translucent status bar of the older screens (activity.MyApplication.init): a view of
 * the status bar's height and the theme colour is laid over the top of the window.
 */
public class SystemBarTintManager {
    public static final int DEFAULT_TINT_COLOR = Color.parseColor("#FF6E00");
    protected final View statusBarView;

    public SystemBarTintManager(Activity activity) {
        this(activity, DEFAULT_TINT_COLOR);
    }

    /**
     * Protected so that subclasses choose the starting colour.
     */
    protected SystemBarTintManager(Activity activity, int color) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        statusBarView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight(activity));
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(color);
        // Added last to the decor, so it draws over the window content. With no gravity set, the
        // params put it at the top, full width.
        decor.addView(statusBarView);
    }

    public void setStatusBarTintColor(int color) {
        statusBarView.setBackgroundColor(color);
    }

    static int statusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the platform dimen is not found, the height is 0 and the overlay shows nothing.
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
