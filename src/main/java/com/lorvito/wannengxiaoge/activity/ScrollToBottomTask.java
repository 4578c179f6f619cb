/*
 * Scrolls the first view to y = max(0, second's measured height minus first's height), so content
 * measuring 1200 inside an 800-high view scrolls to 400.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

final class ScrollToBottomTask implements Runnable {
    final View first;
    final View second;

    ScrollToBottomTask(View v, View v2) {
        first = v;
        second = v2;
    }

    @Override
    public void run() {
        if (first != null && second != null)
            first.scrollTo(0, second.getMeasuredHeight() - first.getHeight() < 0 ? 0 : second.getMeasuredHeight() - first.getHeight());
    }
}
