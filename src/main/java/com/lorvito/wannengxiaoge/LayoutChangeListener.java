package com.lorvito.wannengxiaoge;

import android.view.View;

/**
 * Reapplies the status bar colour for the stored position on every layout pass of the decor view.
 */
class LayoutChangeListener implements View.OnLayoutChangeListener {

    /**
     * Handler监听布局变化
     */
    final LayoutIdleHandler idleHandler;

    LayoutChangeListener(LayoutIdleHandler idleHandler) {
        this.idleHandler = idleHandler;
    }

    @Override
    public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
        idleHandler.activity.setStatusBarColor(idleHandler.position);
    }

}
