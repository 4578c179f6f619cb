/*
 * Each run requests the pay QR code on a new thread, then reposts the activity's pollRunnable
 * after 5000 ms, so polling repeats while it stays scheduled.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

class PayQrCodePollRunnable implements Runnable {
    final PayQrCodeActivity activity;

    PayQrCodePollRunnable(PayQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        new Thread(new PayQrCodeRefreshRunnable(this)).start();
        activity.pollHandler.postDelayed(activity.pollRunnable, 5000);
    }
}
