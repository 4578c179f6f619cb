/*
 * Runs openOrderFinished on the thread of the handler it is posted to; an InterruptedException
 * from that call is only printed.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

class PayQrCodeWaitRunnable implements Runnable {
    final PayQrCodeActivity activity;

    PayQrCodeWaitRunnable(PayQrCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            activity.openOrderFinished();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
