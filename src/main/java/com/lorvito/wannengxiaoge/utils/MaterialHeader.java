/*
 * Draws a pull-to-refresh header. A circular progress view is parked above the top edge and slid
 * down by translation as the pull offset grows, while its progress values and alpha follow the
 * drag. An optional curved wave is painted behind it. The drag methods write waveHeight and
 * dragOffset, and dispatchDraw reads them. The state-change method stores refreshState and clears
 * finished on PullDownToRefresh, while the int-returning a sets finished, which limits b_ to
 * updating the wave.
 */
package com.lorvito.wannengxiaoge.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.annotation.VisibleForTesting;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.header.R;
import com.scwang.smartrefresh.header.internal.MaterialProgressDrawable;
import com.scwang.smartrefresh.header.material.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MaterialHeader extends ViewGroup implements com.scwang.smartrefresh.layout.a.e {

    /**
     * 尺寸定义 - 大
     */
    public static final int SIZE_LARGE = 0;
    /**
     * 尺寸定义 - 默认
     */
    public static final int SIZE_DEFAULT = 1;
    /**
     * 显示波纹
     */
    private boolean showWave = false;
    /**
     * waveHeight is the offset capped at the header height, and dragOffset is the overshoot past
     * that height; the drag methods set both.
     */
    private int waveHeight;
    private int dragOffset;
    private Paint wavePaint;
    private Path wavePath;

    private static final int CIRCLE_BG_COLOR = 0xFFFAFAFA;
    private static final float MAX_PROGRESS_ANGLE = .8f;
    @VisibleForTesting
    private static final int SMALL_SIZE_DP = 40;
    @VisibleForTesting
    private static final int LARGE_SIZE_DP = 56;

    private int circleSize;
    /**
     * Set by the int-returning a and cleared on PullDownToRefresh; while it is set, b_ skips the
     * progress update.
     */
    private boolean finished;
    private CircleImageView circleView;
    private MaterialProgressDrawable progressDrawable;
    /**
     * While this is Refreshing, the drag update leaves the progress values and alpha alone.
     */
    private RefreshState refreshState;

    public MaterialHeader(Context context) {
        super(context);
        init(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        setMinimumHeight(com.scwang.smartrefresh.layout.c.b.a(100.0F));
        progressDrawable = new MaterialProgressDrawable(context, this);
        progressDrawable.b(CIRCLE_BG_COLOR);
        progressDrawable.setAlpha(255);
        progressDrawable.a(0xFF0099CC, 0xFFFF4444, 0xFF669900, 0xFFAA66CC, 0xFFFF8800);

        circleView = new CircleImageView(context, CIRCLE_BG_COLOR);
        circleView.setImageDrawable(progressDrawable);
        circleView.setVisibility(View.GONE);
        addView(circleView);

        // Starts at the 40 dp size, which is 80 px at density 2; setSize can switch it to 56 dp.
        circleSize = (int) (SMALL_SIZE_DP * getResources().getDisplayMetrics().density);

        wavePath = new Path();
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaterialHeader);
        // Attributes are read by index: a boolean at 3 that defaults to the current showWave, and
        // the wave colour at 0. A shadow radius at 2, with its colour at 1, is read only when
        // index 2 is present.
        showWave = ta.getBoolean(3, showWave);
        wavePaint.setColor(ta.getColor(0, 0xFF11BBFF));
        if (ta.hasValue(2)) {
            int radius = ta.getDimensionPixelOffset(2, 0);
            int color = ta.getColor(1, 0xff000000);
            wavePaint.setShadowLayer(radius, 0, 0, color);
            // The shadow set on the paint is paired with a software layer so that it is rendered.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        ta.recycle();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The header takes whatever size it is offered in any measure mode, while the circle is
        // measured as an exact circleSize square.
        setMeasuredDimension(width, height);
        int diameter = circleSize;
        int measureSpec = MeasureSpec.makeMeasureSpec(diameter, MeasureSpec.EXACTLY);
        circleView.measure(measureSpec, measureSpec);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        final int width = getMeasuredWidth();
        final int cWidth = circleView.getMeasuredWidth();
        final int cHeight = circleView.getMeasuredHeight();
        // In the layout editor, once a wave height has been seeded, the circle is centred on the
        // wave edge and shown fully drawn as a preview.
        if (isInEditMode() && waveHeight > 0) {
            int top = waveHeight - cHeight / 2;
            circleView.layout(width / 2 - cWidth / 2, top, width / 2 + cWidth / 2, top + cHeight);
            progressDrawable.a(true);
            progressDrawable.a(0, MAX_PROGRESS_ANGLE);
            progressDrawable.a(1f);
            circleView.setAlpha(1f);
            circleView.setVisibility(View.VISIBLE);
            return;
        }
        // Normally the circle is centred horizontally with its top at -circleSize, fully above the
        // view, and the drag methods bring it down by translation.
        circleView.layout(width / 2 - cWidth / 2, -circleSize, width / 2 + cWidth / 2, cHeight - circleSize);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (showWave) {
            wavePath.reset();
            wavePath.lineTo(0, waveHeight);
            // The shape runs from the top-left down to waveHeight, curves through a centre control
            // point pushed 1.9 times dragOffset lower, and returns along the top. Drawing it
            // before super keeps the circle on top.
            wavePath.quadTo(getMeasuredWidth() / 2, waveHeight + dragOffset * 1.9f, getMeasuredWidth(), waveHeight);
            wavePath.lineTo(getMeasuredWidth(), 0);
            canvas.drawPath(wavePath, wavePaint);
        }
        super.dispatchDraw(canvas);
    }

    //region api
    /*
     * 设置主题颜色
     */
    public MaterialHeader setColors(@ColorInt int... colors) {
        progressDrawable.a(colors);
        return this;
    }

    /**
     * 设置大小
     */
    public MaterialHeader setSize(int size) {
        // Any value other than SIZE_LARGE or SIZE_DEFAULT leaves the size unchanged. onMeasure
        // reads circleSize, so the new diameter applies on the next measure pass.
        if (size == SIZE_LARGE || size == SIZE_DEFAULT) {
            final float density = getResources().getDisplayMetrics().density;
            if (size == SIZE_LARGE) {
                circleSize = (int) (LARGE_SIZE_DP * density);
            } else {
                circleSize = (int) (SMALL_SIZE_DP * density);
            }
            circleView.setImageDrawable(null);
            progressDrawable.a(size);
            circleView.setImageDrawable(progressDrawable);
        }
        return this;
    }
    /*
     * 设置是否显示贝塞尔波纹
     */
    public MaterialHeader setShowWave(boolean show) {
        showWave = show;
        return this;
    }

    //endregion

    //region 重要步骤实现接口

    /**
     * {@inheritDoc}
     */
    @Override
    public void a(@NonNull com.scwang.smartrefresh.layout.a.g layout, int height, int maxDragHeight) {
        if (!showWave) {
            layout.d(false);
        }
        // In the layout editor the wave is seeded at half the given height so that onLayout and
        // dispatchDraw draw a preview.
        if (isInEditMode()) {
            waveHeight = height / 2;
            dragOffset = waveHeight;
        }
    }

    @Override
    public boolean a() {
        return false;
    }

    @Override
    public void a(float percent, int offset, int bottomHeight) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void a(float percent, int offset, int bottomHeight, int extendHeight) {
        if (showWave) {
            // For example, offset 150 with bottomHeight 100 gives waveHeight 100 and dragOffset
            // 50.
            waveHeight = Math.min(offset, bottomHeight);
            dragOffset = Math.max(0, offset - bottomHeight);
            postInvalidate();
        }
        if (refreshState != RefreshState.Refreshing) {
            float originalDragPercent = 1f * offset / bottomHeight;

            float dragPercent = Math.min(1f, Math.abs(originalDragPercent));
            // A drag below 40% of bottomHeight gives no progress, and from 40% to 100% the value
            // rises from 0 to 1. For example, offset 80 of 100 gives 0.4 * 5/3 = 0.667, so the
            // angle passed is 0.533.
            float adjustedPercent = (float) Math.max(dragPercent - .4, 0) * 5 / 3;
            float extraOS = Math.abs(offset) - bottomHeight;
            float slingshotDist = bottomHeight;
            float tensionSlingshotPercent = Math.max(0, Math.min(extraOS, slingshotDist * 2) / slingshotDist);
            // Tension starts only past bottomHeight and saturates at twice it. For example, offset
            // 150 of 100 gives a slingshot value of 0.5 and tensionPercent (0.125 - 0.015625) * 2
            // = 0.219, so b receives (-0.25 + 0.4 + 0.4375) * 0.5 = 0.294.
            float tensionPercent = (float) (tensionSlingshotPercent / 4 - Math.pow((tensionSlingshotPercent / 4), 2)) * 2f;

            progressDrawable.a(true);
            progressDrawable.a(0, Math.min(MAX_PROGRESS_ANGLE, MAX_PROGRESS_ANGLE * adjustedPercent));
            progressDrawable.a(Math.min(1f, adjustedPercent));
            progressDrawable.b((-0.25f + 0.4f * adjustedPercent + tensionPercent * 2) * 0.5f);

            // Alpha reaches 1 at half of bottomHeight; for example, offset 30 of 100 gives 0.6.
            circleView.setAlpha(Math.min(1f, originalDragPercent * 2f));
        }
        // offset / 2 is integer division. The circle follows the finger until it passes targetY;
        // for example, circleSize 80 and offset 100 give targetY 90, which puts its top at 10.
        float targetY = offset / 2 + circleSize / 2;
        circleView.setTranslationY(Math.min(offset, targetY));
    }

    @Override
    public void b_(float percent, int offset, int height, int extendHeight) {
        // Progress follows the drag only while the drawable is stopped and finished is unset;
        // otherwise only the wave keeps tracking the offset.
        if (!progressDrawable.isRunning() && !finished) {
            a(percent, offset, height, extendHeight);
        } else if (showWave) {
            waveHeight = Math.min(offset, height);
            dragOffset = Math.max(0, offset - height);
            postInvalidate();
        }
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void a_(RefreshLayout layout, int height, int extendHeight) {
        progressDrawable.start();
        // The comparison uses the truncated translation. When it differs, the circle animates
        // until its centre lands at height / 2.
        if ((int)circleView.getTranslationY() != height / 2 + circleSize / 2) {
            circleView.animate().translationY(height / 2 + circleSize / 2);
        }
    }



    /**
     * {@inheritDoc}
     */
    @Override
    public void b(@NonNull RefreshLayout layout, int height, int maxDragHeight) {

    }

    @Override
    public void a(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        refreshState = newState;
        switch (newState) {
            case None:
                break;
            case PullDownToRefresh:
                finished = false;
                // Restores the visibility and the unit scale that a finish leaves at zero.
                circleView.setVisibility(View.VISIBLE);
                circleView.setScaleX(1f);
                circleView.setScaleY(1f);
                break;
            case Refreshing:
                break;
            case RefreshFinish:
                break;
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int a(@NonNull RefreshLayout layout, boolean success) {
        progressDrawable.stop();
        // Shrinks the circle to nothing and sets finished so that later b_ calls stop moving the
        // progress; returns 0.
        circleView.animate().scaleX(0).scaleY(0);
        finished = true;
        return 0;
    }


    /**
     * 一组颜色值
     */
    @Deprecated
    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        // Only the first colour is used, for the wave paint, and an empty array changes nothing.
        if (colors.length>0) {
            wavePaint.setColor(colors[0]);
        }
    }

    //endregion

    //region 不常用实现接口

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }

    //endregion

}
