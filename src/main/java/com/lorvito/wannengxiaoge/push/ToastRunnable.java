/*
 * Runnable that shows a toast with the given message from a thread that has no looper of its own.
 */
package com.lorvito.wannengxiaoge.push;

import android.os.Looper;

import com.hjq.toast.ToastUtils;

final class ToastRunnable implements Runnable {

    final String message;

    ToastRunnable(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        // Looper.prepare throws if the thread already has a looper, and Looper.loop then blocks
        // this thread until its looper quits, so it needs a dedicated thread.
        Looper.prepare();
        ToastUtils.show(message);
        Looper.loop();
    }
}
