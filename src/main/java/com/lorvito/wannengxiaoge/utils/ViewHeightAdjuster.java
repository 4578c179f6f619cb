/*
 * Resizes a view to the height of the window's visible frame whenever a global layout pass changes
 * that height, for example when the soft keyboard opens. attach registers a layout listener that
 * holds the adjuster, which keeps the adjuster alive. The view must already have layout params
 * when attach is called, because they are captured once and written on each change.
 */
package com.lorvito.wannengxiaoge.utils;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * 此为当软键盘弹出时避免出现键盘直接覆盖信息列表
 */
public class ViewHeightAdjuster {
    private View hostView;
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always sets the height.
     */
    private int lastVisibleHeight;
    private ViewGroup.LayoutParams layoutParams;

    /*******静态方法，当父界面直接调用ViewHeightAdjuster.attach(XXX)时开始生效*****/
    public static void attach(View hostView) {
        new ViewHeightAdjuster(hostView);
    }

    /*******
     * 初始化数据和添加布局变化监听
     *******/
    private ViewHeightAdjuster(View hostView) {
        this.hostView = hostView;
        ViewTreeObserver observer = hostView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewHeightAdjusterLayoutListener(this));
        layoutParams = hostView.getLayoutParams();
    }

    final void adjustHeight() {
        int visibleHeight = getVisibleHeight();//键盘弹起后的界面可用高度
        // Example: a visible frame from 72 to 1920 gives 1848; when the keyboard moves the bottom
        // up to 1100, the height becomes 1028.
        if (visibleHeight != lastVisibleHeight) {//如果发现可视高度发生变化
            layoutParams.height = visibleHeight;
            hostView.requestLayout();
            // Recording the height means the layout pass that requestLayout triggers finds no
            // change and does not resize again.
            lastVisibleHeight = visibleHeight;
        }
    }

    private int getVisibleHeight() {
        Rect rect = new Rect();
        hostView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom - rect.top;
    }
}
