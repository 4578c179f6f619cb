/*
 * Counts down on a bound TextView, which it disables and grays while ticking. On finish it
 * re-enables the view, restores the bound text and applies the theme color. bind must run before
 * start(), since both callbacks use the bound view and context.
 */
package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;

public class CountDownTextTimer2 extends CountDownTimer {

    private Context context;
    private TextView textView;
    private String tag;

    /**
     * 参数分别是总时间，间隔时间
     */
    public CountDownTextTimer2(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

    }

    // 绑定要显示倒计时的控件及结束后恢复的文案
    public void bind(Context context, TextView textView, String tag) {
        this.context = context;
        this.textView = textView;
        this.tag = tag;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Integer division truncates, so 59500 ms remaining shows as 59 seconds.
        textView.setText(millisUntilFinished / 1000 + "秒后重新获取");
        textView.setTextColor(Color.parseColor("#C0C0C0"));
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText(tag);
        textView.setTextColor(ContextCompat.getColor(context, R.color.themColor));
    }
}
