/*
 * Global layout listener that makes the held ViewHeightAdjuster recheck the visible height after
 * every layout pass of the view tree.
 */
package com.lorvito.wannengxiaoge.utils;

import android.view.ViewTreeObserver;

class ViewHeightAdjusterLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ViewHeightAdjuster adjuster;

    ViewHeightAdjusterLayoutListener(ViewHeightAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    @Override
    public void onGlobalLayout() {
        adjuster.adjustHeight();
    }
}
