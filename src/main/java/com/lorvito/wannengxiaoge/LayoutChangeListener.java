/*
 * Reapplies MainActivity's status-bar colour for the position held by its LayoutIdleHandler each
 * time the decor view is laid out again.
 */
package com.lorvito.wannengxiaoge;

import android.view.View;

class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * Handler监听布局变化
     */
    final LayoutIdleHandler idleHandler;

    LayoutChangeListener(LayoutIdleHandler idleHandler) {
        this.idleHandler = idleHandler;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // All the bounds arguments are ignored, so any layout pass triggers the call, even if
        // nothing moved.
        idleHandler.activity.setStatusBarColor(idleHandler.position);
    }

}
