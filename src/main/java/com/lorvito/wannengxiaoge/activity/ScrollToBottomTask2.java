/*
 * Scrolls the first view so the bottom of the second view shows: content measuring 500 inside an
 * 800-high view clamps to 0 instead of −300.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

final class ScrollToBottomTask2 implements Runnable {
    final View first;
    final View second;

    ScrollToBottomTask2(View v, View second) {
        first = v;
        this.second = second;
    }

    @Override
    public void run() {
        if (first != null && second != null)
            first.scrollTo(0, second.getMeasuredHeight() - first.getHeight() < 0 ? 0 : second.getMeasuredHeight() - first.getHeight());
    }
}
