/*
 * Counts down on a TextView and disables it on each tick, showing the seconds left in dark grey
 * followed by a grey suffix. When the count ends it turns the text orange, shows a string resource
 * and enables the view again. The short constructors count from TOTAL_MILLIS in one-second steps
 * and leave the suffix empty. The caller starts the timer through CountDownTimer.
 */
package com.lorvito.wannengxiaoge.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

public class ColorCountDownTimer extends CountDownTimer {
    /**
     * 121000 ms is 120 s plus 1 s. Integer division truncates, so 120998 ms left shows as 120s.
     */
    public static final int TOTAL_MILLIS = 1000 * 120 + 1000;

    private TextView textView;
    private int finishTextRes;
    private String suffix = "";
    private int finishTextColor;
    private int tickDimmed;

    /**
     * Only this constructor sets the suffix and the duration. finishTextColor and tickDimmed stay
     * 0, so both of their checks are skipped.
     */
    public ColorCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, int finishRes, String suffix) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.finishTextRes = finishRes;
        this.suffix = suffix;
    }

    public ColorCountDownTimer(TextView textView) {
        super(TOTAL_MILLIS, 1000);
        this.textView = textView;
        this.finishTextRes = R.string.toast_fast;
    }

    public ColorCountDownTimer(TextView textView, int finishTextRes) {
        super(TOTAL_MILLIS, 1000);
        this.textView = textView;
        this.finishTextRes = finishTextRes;
    }

    /**
     * Delegating to the one-argument constructor sets the finish text to R.string.toast_fast. The
     * colour and the dim flag act only when they are greater than 0.
     */
    public ColorCountDownTimer(TextView textView, int finishTextColor, int tickDimmed) {
        this(textView);
        this.finishTextColor = finishTextColor;
        this.tickDimmed = tickDimmed;
    }

    @Override
    public void onFinish() {
        if (finishTextColor > 0) {
            textView.setTextColor(finishTextColor);
        }

        textView.setTextColor(Color.parseColor("#fb870d"));
        textView.setText(finishTextRes);
        textView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tickDimmed > 0) {
            textView.setTextColor(Color.GRAY);
        }

        // Disabling the view on each tick blocks taps until onFinish enables it again.
        textView.setEnabled(false);
        // For example, 45300 ms left gives "45s" followed by the suffix, which is empty unless the
        // first constructor was used.
        CharSequence spannableString = new SpanUtils()
                .append((CharSequence) (millisUntilFinished / 1000 + "s")).setForegroundColor(Color.parseColor("#333333"))
                .append((CharSequence) suffix).setForegroundColor(Color.GRAY)
                .create();
        textView.setText(spannableString);
    }
}
