/*
 * An ImageView that clips its drawing to a rounded rectangle with a separate radius for each
 * corner. initAttributes reads the radii, onLayout stores the view size, and onDraw builds the
 * clip path from both before the ImageView draws.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.lorvito.wannengxiaoge.R;

/**
 * 可分别设置四个圆角半径的ImageView,未设置的圆角使用默认半径
 */
public class CornerImageView extends AppCompatImageView {
    /**
     * 默认半径
     */
    private int defaultRadius;
    /**
     * 左上圆角半径
     */
    private int topLeftRadius;
    /**
     * 右上角圆角
     */
    private int topRightRadius;
    /**
     * 右下角圆角
     */
    private int bottomRightRadius;
    /**
     * 左下角圆角
     */
    private int bottomLeftRadius;
    /**
     * view的宽
     */
    private float viewWidth;
    /**
     * view的高
     */
    private float viewHeight;
    private int defaultValue = 0;

    public CornerImageView(Context context) {

        // The chained constructors also call initAttributes, so this path runs it three times and
        // the two-argument path runs it twice. Each run reads the same attributes and ends with
        // the same radii.
        this(context, null);
        initAttributes(context, null);

    }

    public CornerImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        // SDK 18以下使用软件绘制图层
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            // Below API 18, clipPath is not supported on hardware-accelerated canvases, so the
            // view uses a software layer there.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        //读取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CornerImageView);

        // Index 0 is the default radius, and 1 to 4 run clockwise from top-left. Values are whole
        // pixels, with 0 when absent.
        defaultRadius = a.getDimensionPixelOffset(0, this.defaultValue);

        topLeftRadius = a.getDimensionPixelOffset(1, this.defaultValue);

        topRightRadius = a.getDimensionPixelOffset(2, this.defaultValue);

        bottomRightRadius = a.getDimensionPixelOffset(3, this.defaultValue);

        bottomLeftRadius = a.getDimensionPixelOffset(4, this.defaultValue);

        //未设置的圆角使用默认半径
        if (this.defaultValue == topLeftRadius) {
            topLeftRadius = defaultRadius;
        }
        if (this.defaultValue == topRightRadius) {
            topRightRadius = defaultRadius;
        }
        if (this.defaultValue == bottomRightRadius) {
            bottomRightRadius = defaultRadius;
        }
        if (this.defaultValue == bottomLeftRadius) {
            bottomLeftRadius = defaultRadius;
        }
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        //圆角所需的最小宽高
        int leftWidth = Math.max(this.topLeftRadius, this.bottomLeftRadius);
        int rightWidth = Math.max(this.topRightRadius, this.bottomRightRadius);
        int topHeight = Math.max(this.topLeftRadius, this.topRightRadius);
        int bottomHeight = Math.max(this.bottomLeftRadius, this.bottomRightRadius);
        int minWidth = leftWidth + rightWidth;
        int minHeight = topHeight + bottomHeight;

        // Each side must fit its larger corner radius. With topLeft 20, topRight 30, bottomLeft 10
        // and bottomRight 0, the view needs width of at least 50 and height above 40. Smaller
        // views are drawn unclipped.
        if (viewWidth >= minWidth && viewHeight > minHeight) {
            Path path = new Path();
            //从左上角开始,顺时针
            //绘制起点,左上弧线起点
            path.moveTo(this.topLeftRadius, 0);
            //绘制上边
            path.lineTo(viewWidth - this.topRightRadius, 0);
            //绘制right-topRadius路角
            /**
             * quadTo() 和 rQuadTo() 都是[绘制二次贝塞尔曲线]
             * 它们之间只有[参数类型]的区别，
             * quadTo() 传入的是[终点的绝对坐标]
             * 而 rQuadTo() 传入的是[终点相对于起点坐标的相对坐标]
             *
             */
            path.quadTo(viewWidth, 0, viewWidth, this.topRightRadius);
            //绘制right
            path.lineTo(viewWidth, viewHeight - this.bottomRightRadius);
            //绘制bottom-right路角
            path.quadTo(viewWidth, viewHeight, viewWidth - this.bottomRightRadius, viewHeight);
            //绘制bottom
            path.lineTo(this.bottomLeftRadius, viewHeight);
            //绘制bottom-left路角
            path.quadTo(0, viewHeight, 0, viewHeight - this.bottomLeftRadius);
            // 绘制Left
            path.lineTo(0, this.topLeftRadius);
            // Closes the outline back at the start point. Like every corner here, it is a
            // quadratic curve with the corner as control point, close to but not exactly a
            // circular quarter.
            path.quadTo(0, 0, this.topLeftRadius, 0);
            //剪切区域路径
            canvas.clipPath(path);
        }
        // The clip stays on the canvas, so the image drawn by the superclass is cut to the path.
        super.onDraw(canvas);
    }
}
