/*
 * Sets the status-bar colour for one position once the main queue goes idle, then keeps it applied
 * through later layouts.
 */
package com.lorvito.wannengxiaoge;

import android.os.MessageQueue;

class LayoutIdleHandler implements MessageQueue.IdleHandler {
    final MainActivity activity;
    final int position;

    LayoutIdleHandler(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public boolean queueIdle() {
        // 空闲时设置一次，之后每次布局变化时再设置
        activity.setStatusBarColor(position);
        activity.getWindow().getDecorView().addOnLayoutChangeListener(new LayoutChangeListener(this));
        // Returning false makes MessageQueue drop this handler after one run, so only one layout
        // listener is added.
        return false;
    }

}
