/*
 * Draws a row of rating stars as a custom View: an outline drawable goes in every slot, then a
 * filled image is painted over the first starMark slots, with the last slot filled in tenths.
 * Size, spacing, count and both images come from the RatingBar styleable in init. setStarMark
 * rounds the value, notifies the listener and redraws. onMeasure sizes the view exactly to the row
 * and ignores the parent's constraints.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.lorvito.wannengxiaoge.R;

public class StarBar extends View {
    private int starSpacing = 0;        //星星间距
    private int starCount = 5;          //星星数目
    private int starSize;               //星星大小
    private float starMark = 0;         //星星标记
    /**
     * When true, setStarMark rounds marks up to whole stars instead of to tenths.
     */
    private boolean integerMark = false;
    /**
     * Drawn in every slot as the empty background; onDraw draws nothing if it is absent.
     */
    private Drawable starDrawable;      //星星图片
    /**
     * Filled image rendered once at starSize pixels and used only through starPaint's shader.
     */
    private Bitmap starBitmap;
    private Paint starPaint;            //画笔
    private OnStarChangeListener onStarChangeListener;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setClickable(true);
        // Attributes are read by raw index into R.styleable.RatingBar: 0 spacing, 1 size, 2 count,
        // 3 empty drawable, 4 filled drawable.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);

        starSpacing = (int) typedArray.getDimension(0, 0);
        // Must be read before the filled drawable below, because toBitmap renders at starSize; the
        // default is 20 px.
        starSize = (int) typedArray.getDimension(1, 20);
        starCount = typedArray.getInteger(2, 5);
        starDrawable = typedArray.getDrawable(3);
        starBitmap = toBitmap(typedArray.getDrawable(4));
        typedArray.recycle();

        starPaint = new Paint();
        starPaint.setAntiAlias(true);
        if (starBitmap != null) {
            // The shader paints the bitmap in local canvas coordinates, so a rect drawn from the
            // origin shows the star image, and CLAMP extends its edge pixels beyond it.
            starPaint.setShader(new BitmapShader(starBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        }
    }

    /**
     * 设置是否为整数
     *
     * @param integer is integer
     */
    public void setIntegerMark(boolean integer) {
        integerMark = integer;
    }

    /**
     * 设置星星标记
     *
     * @param mark star mark
     */
    public void setStarMark(float mark) {
        // The flag applies only to later calls; a mark already set is not re-rounded when the flag
        // changes.
        if (integerMark) {
            // Rounds up, so 2.1 becomes 3.
            starMark = (int) Math.ceil(mark);
        } else {
            // Rounds to one decimal: 2.46 gives round(24.6) = 25, so the mark is 2.5.
            starMark = Math.round(mark * 10) * 1.0f / 10;
        }
        // The listener fires on every call, even when the rounded mark is unchanged.
        if (onStarChangeListener != null) {
            onStarChangeListener.onStarChange(starMark);
        }
        invalidate();
    }

    /**
     * 设置星星数量
     *
     * @param count star count
     */
    public void setStarCount(int count) {
        starCount = count;
        invalidate();
    }

    /**
     * 获取星星标记
     */
    public float getStarMark() {
        return starMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        onStarChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the defaults this gives 5 * 20 + 0 * 4 = 100 px wide and 20 px tall.
        int width = starSize * starCount + starSpacing * (starCount - 1);
        int height = starSize;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starBitmap == null || starDrawable == null) {
            return;
        }
        for (int i = 0; i < starCount; i++) {
            starDrawable.setBounds((starSpacing + starSize) * i, 0, (starSpacing + starSize) * i + starSize, starSize);
            starDrawable.draw(canvas);
        }

        // Trace 2.5: the first star is filled here, the fractional loop runs once for the second,
        // then the third is filled to half width. Trace 3.0: the whole-number loop fills two more
        // after the first.
        if (starMark > 1.0f) {
            canvas.drawRect(0, 0, starSize, starSize, starPaint);
            if (starMark - (int) starMark == 0.0f) {
                for (int i = 1; i < starMark; i++) {
                    // Each translate moves the origin one slot to the right, so the shader image
                    // lines up with the next star.
                    canvas.translate(starSpacing + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, starPaint);
                }
            } else {
                for (int i = 1; i < starMark - 1.0f; i++) {
                    canvas.translate(starSpacing + starSize, 0);
                    canvas.drawRect(0, 0, starSize, starSize, starPaint);
                }
                canvas.translate(starSpacing + starSize, 0);
                // The fraction is rounded to tenths, so for 2.5 the rect is starSize * 0.5 wide.
                canvas.drawRect(0, 0, starSize * (Math.round(((starMark - (int) starMark) * 10)) * 1.0f / 10), starSize, starPaint);
            }
        } else {
            // A mark of 1 or less draws a single partial rect, e.g. 0.7 fills 70% of the first
            // star.
            canvas.drawRect(0, 0, starSize * starMark, starSize, starPaint);
        }
    }

    //Drawable -> Bitmap
    private Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // Needs a positive starSize, because Bitmap.createBitmap throws on a zero size.
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
