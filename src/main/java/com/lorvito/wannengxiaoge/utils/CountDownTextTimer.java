/*
 * Counts down on a TextView in the same way as ColorCountDownTimer, with the same constructors and
 * fields, but as plain text. Each tick disables the view and shows the whole seconds left followed
 * by the suffix. When the count ends it shows a string resource and enables the view again. The
 * optional finish colour and grey tick text apply only when their values are greater than 0.
 */
package com.lorvito.wannengxiaoge.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

/**
 * @des 全局封装的倒计时工具类
 */
public class CountDownTextTimer extends CountDownTimer {
    /**
     * 120 s plus one second, so truncating division starts the display at 120 and not at 119.
     */
    public static final int TOTAL_MILLIS = 1000 * 120 + 1000;

    private TextView textView;
    private int finishTextRes;
    private String suffix = "";
    private int finishTextColor;
    private int tickDimmed;

    /**
     * The only constructor that sets a suffix and a custom duration. The colour options stay 0 and
     * are unused.
     */
    public CountDownTextTimer(long millisInFuture, long countDownInterval, TextView textView, int finishTextRes, String suffix) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.finishTextRes = finishTextRes;
        this.suffix = suffix;
    }

    public CountDownTextTimer(TextView textView) {
        super(TOTAL_MILLIS, 1000);
        this.textView = textView;
        this.finishTextRes = R.string.toast_fast;
    }

    public CountDownTextTimer(TextView textView, int finishTextRes) {
        super(TOTAL_MILLIS, 1000);
        this.textView = textView;
        this.finishTextRes = finishTextRes;
    }

    public CountDownTextTimer(TextView textView, int finishTextColor, int tickDimmed) {
        this(textView);
        this.finishTextColor = finishTextColor;
        this.tickDimmed = tickDimmed;
    }

    @Override
    public void onFinish() {
        if (finishTextColor > 0) {
            textView.setTextColor(finishTextColor);
        }

        // Without a positive finishTextColor, the text keeps whatever colour the ticks last set.
        textView.setText(finishTextRes);
        textView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tickDimmed > 0) {
            textView.setTextColor(Color.GRAY);
        }

        textView.setEnabled(false);
        // The long is joined to the string. For example, 59999 ms with an empty suffix shows "59".
        textView.setText(millisUntilFinished / 1000 + suffix);
    }
}
