/*
 * Draws a gauge as two arcs over the same square. The first is a 280-degree background track
 * starting at 130 degrees, so the gap sits at the bottom. The second is a progress arc whose sweep
 * is progress percent of that track. onMeasure derives arcRect for onDraw, and each setter changes
 * a paint or the progress, then invalidates.
 */
package com.lorvito.wannengxiaoge.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.ColorRes;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.lorvito.wannengxiaoge.R;

public class CircularProgressView extends View {
    private Paint backPaint,progPaint;
    int progress;
    private RectF arcRect;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    private int[] progressColors;
    public CircularProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    @SuppressLint("ResourceAsColor")
    public CircularProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are read by index within the styleable. 0 and 1 are the back and progress
        // stroke widths (default 30px), 2 and 3 are their colors, and 6 is the starting progress.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        backPaint = new Paint();
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setAntiAlias(true);
        backPaint.setDither(true);
        backPaint.setStrokeWidth(ta.getDimension(0, 30));
        // The fallback is a resolved color from the resource id.
        backPaint.setColor(ta.getColor(2, ContextCompat.getColor(context, R.color.FFFEE7CE)));
        progPaint = new Paint();
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setAntiAlias(true);
        progPaint.setDither(true);
        progPaint.setStrokeWidth(ta.getDimension(1, 30));
        progPaint.setColor(ta.getColor(3, ContextCompat.getColor(context, R.color.FFFF6F1B)));
        progress = ta.getInteger(6,0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int viewWidth = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        // The square uses the shorter padded side, shrunk by the wider stroke, because a stroke is
        // centred on its edge. For example, 200x150 with no padding and a stroke of 30 gives side
        // 120 and rect (40,15,160,135), so the outer stroke edge just reaches y 0.
        int realWidth = viewWidth > viewHeight ? viewHeight :viewWidth;
        realWidth -= backPaint.getStrokeWidth() > progPaint.getStrokeWidth() ? backPaint.getStrokeWidth() :
                progPaint.getStrokeWidth();
        int left = getPaddingLeft() + (viewWidth - realWidth) / 2;
        int top = getPaddingTop() + (viewHeight - realWidth) / 2;
        int right = left + realWidth;
        int bottom = top + realWidth;
        arcRect = new RectF(left, top, right, bottom);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, 130, 280, false, backPaint);
        // Integer math maps progress 0..100 to 0..280 degrees. Progress 50 gives 140, and progress
        // 33 gives 92.
        canvas.drawArc(arcRect, 130, progress * 280 / 100, false, progPaint);
    }

    public int getProgress(){
        return progress;
    }

    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }

    public void setProgressAnimated(int progress, long duration){
        // A duration of zero or less skips the animation and applies the target at once.
        if(duration <= 0){
            setProgress(progress);
        }else{
            ValueAnimator animator = ValueAnimator.ofInt(this.progress, progress);
            // Each animated value goes to ProgressAnimatorListener, which is handed this view.
            animator.addUpdateListener(new ProgressAnimatorListener(this));
            animator.setDuration(duration);
            animator.start();
        }
    }

    public void setBackWidth(int backWidth){
        // Only the paint changes; arcRect keeps the inset computed from the old width until the
        // next measure pass.
        backPaint.setStrokeWidth(backWidth);
        invalidate();
    }

    public void setBackColor(@ColorRes int color){
        // Takes a color resource id and resolves it, unlike the XML attribute, which supplies a
        // color value.
        backPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }

    public void setProgWidth(int progWidth){
        progPaint.setStrokeWidth(progWidth);
        invalidate();
    }

    public void setProgColor(@ColorRes int color){
        progPaint.setColor(ContextCompat.getColor(getContext(), color));
        invalidate();
    }


    //渐变色
    public void setGradientColors(@ColorRes int startType,@ColorRes int endType){
       progressColors = new int[2];
        progressColors[0] = ContextCompat.getColor(getContext(), startType);
        progressColors[1] = ContextCompat.getColor(getContext(), endType);
        // The gradient runs vertically from y 0 to the current measured width, so this must be
        // called after measure; before that both ends coincide at 0. The shader overrides the
        // paint's plain color.
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), progressColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

    public void setProgColor(@ColorRes int[] colors){
        // LinearGradient needs at least two colors, so null or shorter arrays are ignored. With
        // null positions the colors are spread evenly.
        if(colors == null || colors.length < 2){
            return;
        }
        progressColors = new int[colors.length];
        for(int i=0; i<colors.length; i++){
            progressColors[i] = ContextCompat.getColor(getContext(), colors[i]);
        }
        progPaint.setShader(new LinearGradient(0, 0, 0, getMeasuredWidth(), progressColors, null, Shader.TileMode.MIRROR));
        invalidate();
    }

}
