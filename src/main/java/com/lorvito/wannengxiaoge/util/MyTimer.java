package com.lorvito.wannengxiaoge.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Older countdown on a button: each tick shows "<seconds><suffix>" and disables the view; at the
 * end the view shows the finish text and is enabled again.
 */
public class MyTimer extends CountDownTimer {
    private final TextView view;
    private final int finishTextRes;
    private final String suffix;

    public MyTimer(long millisInFuture, long countDownInterval, TextView view, int finishTextRes, String suffix) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        this.finishTextRes = finishTextRes;
        // A null suffix becomes empty, so the text never reads "null".
        this.suffix = suffix == null ? "" : suffix;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setEnabled(false);
        // Integer division floors the value, so 4,999 ms left shows "4" plus the suffix.
        view.setText(millisUntilFinished / 1000 + suffix);
    }

    @Override
    public void onFinish() {
        // finishTextRes is a string resource id, not text.
        view.setText(finishTextRes);
        view.setEnabled(true);
    }
}
