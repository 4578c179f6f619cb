/*
 * A pull-to-refresh header for the SmartRefresh library: a centred LinearLayout holding one
 * ImageView that plays the progressbar frame animation. It implements the library's interface e.
 * In this class, b(...) starts the animation, and a(layout, success) stops it and returns 500.
 * a(percent, offset, headerHeight, extendHeight) fades and scales the image from its offset and
 * percent. getSpinnerStyle answers Translate and getView returns this layout; the remaining
 * callbacks do nothing.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.wannengxiaoge.R;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.c.b;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * 经典下拉头部
 */
public class ClassicsHeader extends LinearLayout implements e {
    private ImageView progressImage;
    private TextView titleText;
    private AnimationDrawable animationDrawable;

    public ClassicsHeader(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        setGravity(Gravity.CENTER);
        progressImage = new ImageView(context);
        progressImage.setImageResource(R.drawable.progressbar);
        // R.drawable.progressbar must be an animation list; for any other drawable type this cast
        // throws ClassCastException.
        animationDrawable = (AnimationDrawable) progressImage.getDrawable();
        addView(progressImage, b.a(100), b.a(100));
        setMinimumHeight(b.a(60));
    }

    /**
     * 刷新结束时停止动画，返回结束动画的时长
     */
    @Override
    public int a(RefreshLayout layout, boolean success) {
        animationDrawable.stop();
        return 500;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void a(float percent, int offset, int headerHeight, int extendHeight) {
        if (offset <= headerHeight) {
            // Sets an integer alpha from 0 to 255 in proportion to offset; with headerHeight 60,
            // an offset of 30 gives 127. Past headerHeight the last alpha set is kept.
            progressImage.setAlpha(255 * offset / headerHeight);
        }
        // Scale follows percent only below 1, so 0.5 draws the image at half size. At 1 or more
        // the image keeps the last scale set.
        if (percent < 1) {
            progressImage.setScaleX(percent);
            progressImage.setScaleY(percent);
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void b_(float percent, int offset, int headerHeight, int extendHeight) {
    }

    @Override
    public void a(g kernel, int height, int extendHeight) {
    }

    @Override
    public void a(float percent, int offset, int headerHeight) {
    }

    /**
     * 开始播放加载动画
     */
    @Override
    public void b(RefreshLayout layout, int height, int extendHeight) {
        animationDrawable.start();
    }

    /**
     * 刷新状态变化时调用
     * @param refreshLayout the RefreshLayout
     * @param oldState      the old state of the refreshLayout
     * @param newState      the new state of the refreshLayout
     */
    @Override
    public void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public void a_(RefreshLayout refreshLayout, int height, int extendHeight) {

    }
}
