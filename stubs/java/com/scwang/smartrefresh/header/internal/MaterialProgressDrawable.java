// Stand-in for SmartRefreshLayout 1.x header.internal.MaterialProgressDrawable, with its ProGuard
// short members as the app calls them: b(int)=setBackgroundColor, a(int...)=setColorSchemeColors,
// a(boolean)=showArrow, a(float,float)=setStartEndTrim, a(float)=setArrowScale,
// b(float)=setProgressRotation, a(int)=updateSizes. Draws the arc between the trims; start/stop
// turn it while refreshing.
package com.scwang.smartrefresh.header.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

public class MaterialProgressDrawable extends Drawable implements Animatable {
    private final View parent;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int[] colors = {0xff000000};
    private int backgroundColor;
    private float startTrim;
    private float endTrim;
    private float rotation;
    private float arrowScale;
    private boolean showArrow;
    private boolean running;
    private int alpha = 255;

    public MaterialProgressDrawable(Context context, View parent) {
        this.parent = parent;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStrokeWidth(3f * context.getResources().getDisplayMetrics().density);
    }

    public void a(int size) {
        invalidateSelf();
    }

    public void a(boolean show) {
        showArrow = show;
    }

    public void a(float scale) {
        arrowScale = scale;
        invalidateSelf();
    }

    public void a(float startAngle, float endAngle) {
        startTrim = startAngle;
        endTrim = endAngle;
        invalidateSelf();
    }

    public void b(float rotation) {
        this.rotation = rotation;
        invalidateSelf();
    }

    public void b(int color) {
        backgroundColor = color;
    }

    public void a(int... colors) {
        if (colors != null && colors.length > 0) {
            this.colors = colors;
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float inset = paint.getStrokeWidth() * 2;
        RectF arc = new RectF(b.left + inset, b.top + inset, b.right - inset, b.bottom - inset);
        // Only the first colour is drawn, with no arrow and no background circle. The library's
        // drawable cycles through the colour scheme and draws the arrow when showArrow is set.
        paint.setColor(colors[0]);
        paint.setAlpha(alpha);
        float start = (startTrim + rotation) * 360f;
        float sweep = Math.max(1f, (endTrim - startTrim) * 360f);
        canvas.drawArc(arc, start, sweep, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * This sets a fixed arc from 0 to 0.8 and redraws once, so nothing spins. The library's start
     * runs a rotating animation.
     */
    @Override
    public void start() {
        running = true;
        startTrim = 0f;
        endTrim = 0.8f;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
