/*
 * Thread body started by PayQrCodePollRunnable; it reaches the activity through that runnable and
 * calls requestPayQrCode off the main thread.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

class PayQrCodeRefreshRunnable implements Runnable {
    final PayQrCodePollRunnable parent;

    PayQrCodeRefreshRunnable(PayQrCodePollRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.requestPayQrCode();
    }
}
