// Stand-in for SmartRefreshLayout 1.x BallPulseFooter: a footer drawing three balls in the
// animating colour while loading. c(color) = setAnimatingColor, a(style) = setSpinnerStyle.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smartrefresh.layout.a.d;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Draws three still circles, at full radius between b and the finishing a and at 0.7 of it
 * otherwise; unlike the library footer, the balls never pulse, and most callbacks are empty.
 */
public class BallPulseFooter extends View implements d {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SpinnerStyle spinnerStyle = SpinnerStyle.Translate;
    private boolean loading;

    public BallPulseFooter(Context context) {
        this(context, null);
    }

    public BallPulseFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xffeeeeee);
        setMinimumHeight(com.scwang.smartrefresh.layout.c.b.a(60));
    }

    /** setAnimatingColor */
    public BallPulseFooter c(int color) {
        paint.setColor(color);
        invalidate();
        return this;
    }

    /** setSpinnerStyle */
    public BallPulseFooter a(SpinnerStyle style) {
        spinnerStyle = style;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 20f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = -1; i <= 1; i++) {
            canvas.drawCircle(cx + i * r * 3, cy, loading ? r : r * 0.7f, paint);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return spinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void a(g kernel, int height, int extendHeight) {
    }

    @Override
    public void a(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a_(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public void b(RefreshLayout layout, int height, int extendHeight) {
        loading = true;
        invalidate();
    }

    @Override
    public int a(RefreshLayout layout, boolean success) {
        loading = false;
        invalidate();
        return 0;
    }

    @Override
    public void a(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public void a(float percent, int offset, int footerHeight, int extendHeight) {
    }

    @Override
    public void b_(float percent, int offset, int footerHeight, int extendHeight) {
    }
}
