// Stand-in for ImmersionBar (com.gyf.immersionbar.ImmersionBar) under the ProGuard short names the
// app calls: a(activity)=with, a(colorRes)=statusBarColor, a()=transparentStatusBar,
// e(on)=fitsSystemWindows, g(on)=statusBarDarkFont, j(on)=keyboardEnable, f()=init. init() really
// sets the activity window's status bar colour, light-status-bar flag and content fitting.
package com.gyf.immersionbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity activity;
    private int statusBarColor = Color.BLACK;
    private boolean transparent;
    private boolean fitsSystemWindows;
    private boolean darkFont;
    private boolean keyboardEnable;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /** with(activity) */
    public static ImmersionBar a(Activity activity) {
        // The library hands back the same instance for an activity, so earlier settings carry
        // over. Here each call starts from defaults: a black status bar with every flag off.
        return new ImmersionBar(activity);
    }

    /** statusBarColor(colorRes) */
    public ImmersionBar a(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        transparent = false;
        return this;
    }

    /** transparentStatusBar() */
    public ImmersionBar a() {
        transparent = true;
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /** fitsSystemWindows(on) */
    public ImmersionBar e(boolean on) {
        fitsSystemWindows = on;
        return this;
    }

    /** statusBarDarkFont(on) */
    public ImmersionBar g(boolean on) {
        darkFont = on;
        return this;
    }

    /** keyboardEnable(on) */
    public ImmersionBar j(boolean on) {
        keyboardEnable = on;
        return this;
    }

    /** init(): applies the settings to the window. */
    public void f() {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = darkFont ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = (ViewGroup) window.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
