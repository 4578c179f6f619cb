// Stand-in for SmartRefreshLayout 1.x header.MaterialHeader: a header with the material spinner
// (CircleImageView + MaterialProgressDrawable) that turns while refreshing.
// a(boolean) = setShowBezierWave (the wave is not drawn here; the flag is kept).
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.header.internal.MaterialProgressDrawable;
import com.scwang.smartrefresh.header.material.CircleImageView;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.g;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MaterialHeader extends FrameLayout implements e {
    private final CircleImageView circle;
    private final MaterialProgressDrawable progress;
    private boolean showBezierWave;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(com.scwang.smartrefresh.layout.c.b.a(100));
        progress = new MaterialProgressDrawable(context, this);
        progress.b(0xFFFAFAFA);
        progress.a(0xFF0099CC, 0xFFFF4444, 0xFF669900, 0xFFAA66CC, 0xFFFF8800);
        circle = new CircleImageView(context, 0xFFFAFAFA);
        circle.setImageDrawable(progress);
        int size = com.scwang.smartrefresh.layout.c.b.a(40);
        addView(circle, new LayoutParams(size, size, Gravity.CENTER));
    }

    /**
     * This only stores the flag and nothing reads it, so no wave is ever drawn. The library's
     * header draws a bezier wave behind the spinner when this is set.
     */
    public MaterialHeader setShowBezierWave(boolean show) {
        showBezierWave = show;
        return this;
    }

    public MaterialHeader a(boolean show) {
        return setShowBezierWave(show);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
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
        progress.start();
    }

    @Override
    public void b(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public int a(RefreshLayout layout, boolean success) {
        progress.stop();
        return 0;
    }

    @Override
    public void a(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public void a(float percent, int offset, int headerHeight, int extendHeight) {
        // This only sets the arc trim, capped at 0.8. The library's header also moves the circle
        // down and turns and scales the arrow as the pull grows.
        progress.a(0f, Math.min(0.8f, percent * 0.8f));
    }

    @Override
    public void b_(float percent, int offset, int headerHeight, int extendHeight) {
    }
}
