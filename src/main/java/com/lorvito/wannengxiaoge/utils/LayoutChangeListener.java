/*
 * Forwards each global layout pass of the view tree it is registered on to host.onLayoutChanged().
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.ViewTreeObserver;

class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ActivityCallbackHelper host;

    LayoutChangeListener(final ActivityCallbackHelper host) {
        this.host = host;
    }

    @Override
    public void onGlobalLayout() {
        host.onLayoutChanged();
    }
}
