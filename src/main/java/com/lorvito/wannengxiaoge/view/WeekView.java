/*
 * Week row renderer for the haibin calendar view that overrides its three drawing hooks: a filled
 * inset rectangle behind a selected day, a blurred colored circle with scheme text, and the day
 * number with its lunar text below it. The constructor prepares a white text paint and a red
 * scheme paint and converts its sizes from dp. The inherited paints and fields keep their
 * base-class names.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;

public class WeekView extends com.haibin.calendarview.WeekView {
    private int padding;
    /**
     * 圆点半径
     */
    private float radius;
    /**
     * 文本的垂直中心位置
     */
    private float textBaseLine;
    private Paint textPaint = new Paint();
    private Paint schemePaint = new Paint();

    public WeekView(Context context) {
        super(context);

        // The scheme text is 8 dp, white and bold.
        textPaint.setTextSize(dp2px(context, 8));
        textPaint.setColor(0xffffffff);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        schemePaint.setAntiAlias(true);
        schemePaint.setStyle(Paint.Style.FILL);
        schemePaint.setTextAlign(Paint.Align.CENTER);
        schemePaint.setColor(0xffed5353);
        schemePaint.setFakeBoldText(true);

        // The circle radius (7 dp) and the inset (4 dp) are converted to pixels once, here.
        radius = dp2px(getContext(), 7);

        padding = dp2px(getContext(), 4);

        Paint.FontMetrics metrics = schemePaint.getFontMetrics();
        float r = radius - metrics.descent;
        // Baseline offset: radius minus descent, plus half the line height, plus 1 dp; drawing
        // adds padding to it.
        textBaseLine = r + (metrics.bottom - metrics.top) / 2 + dp2px(getContext(), 1);

        // BlurMaskFilter is not drawn under hardware acceleration on older Android versions, so
        // this view renders in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemePaint); // 关闭硬件加速
        // SOLID keeps the circle's interior opaque and adds a 25 px blurred halo outside it.
        schemePaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }

    /**
     * 绘制日期的背景矩形
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     */
    @Override
    protected boolean a(Canvas canvas, Calendar calendar, int x,
                        boolean isSelected) {
        // The inherited paint is switched to FILL before use.
        o.setStyle(Paint.Style.FILL);
        // Inset by padding on every side: with padding 4 the rect spans x + 4 to x + w - 4 and 4
        // to v - 4.
        canvas.drawRect(x + padding, padding, x + w - padding, v - padding, o);
        return true;
    }

    /**
     * 绘制标记的事件日历的标记点
     *
     * @param canvas   canvas
     * @param calendar 日历calendar
     * @param x        日历Card x起点坐标
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x) {
        schemePaint.setColor(calendar.getSchemeColor());//如果单独标记了颜色、则使用单独标记的颜色
        canvas.drawCircle(x + w - padding - radius / 2, padding + radius, radius, schemePaint);
        // Subtracting half the measured width centers the text on the circle's x.
        canvas.drawText(calendar.getScheme(), x + w - padding - radius / 2 - measureSchemeText(calendar.getScheme()) / 2, padding + textBaseLine, textPaint);
    }

    private float measureSchemeText(String text) {
        return textPaint.measureText(text);
    }

    /**
     * 绘制日期和农历文本
     * @param canvas      canvas
     * @param calendar    日历calendar
     * @param x           日历Card x起点坐标
     * @param hasScheme   是否是标记的日期
     */
    @Override
    protected void a(Canvas canvas, Calendar calendar, int x,
                     boolean hasScheme, boolean isSelected) {
        int cx = x + w / 2;
        // The day text sits v/6 above this.x and the lunar text v/10 below it; with v = 60 they
        // are 16 px apart.
        int top = -v / 6;
        boolean isInRange = d(calendar);
        // Paint choice: a selected day uses q and k; a scheme day picks by current month and
        // d(calendar); other days go by current day, then current month.
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, top + this.x,
                    q);
            canvas.drawText(calendar.getLunar(), cx, this.x + v / 10, k);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.x + top,
                    calendar.isCurrentMonth() && isInRange ? p_2 : this.i);

            canvas.drawText(calendar.getLunar(), cx, this.x + v / 10, j);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, this.x + top,
                    calendar.isCurrentDay() && isInRange ? r : calendar.isCurrentMonth() && isInRange ? h : this.i);

            canvas.drawText(calendar.getLunar(), cx, this.x + v / 10,
                    calendar.isCurrentDay() && isInRange ? s : calendar.isCurrentMonth() ? j : l);
        }
    }

    /**
     * Rounds to the nearest pixel: 7 dp at density 2.75 is 19.25 + 0.5, truncated to 19.
     */
    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
