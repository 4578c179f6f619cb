/*
 * On each tick, shows the remaining exchange time in tv_time, formatted by
 * IntegralToMoneyActivity.formatSeconds.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.CountDownTimer;

class IntegralExchangeCountDownTimer extends CountDownTimer {
    final IntegralToMoneyActivity activity;

    IntegralExchangeCountDownTimer(IntegralToMoneyActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Milliseconds become whole seconds by integer division, dropping the fraction; for
        // example, 65432 ms gives 65.
        int seconds = (int) l / 1000;
        String formatSeconds = IntegralToMoneyActivity.formatSeconds(seconds);
        activity.tv_time.setText("本次兑换倒计时:  " + formatSeconds);
    }

    @Override
    public void onFinish() {
    }
}
