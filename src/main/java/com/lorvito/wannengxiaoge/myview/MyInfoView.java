/*
 * Image view that can draw a red dot over its picture; the point flag decides whether onDraw
 * paints the dot, and each setter calls invalidate so the change shows at once.
 */
package com.lorvito.wannengxiaoge.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The "my messages" icon; setPoint() adds a red dot at its top right corner until clearPoint(). */
public class MyInfoView extends ImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean point;

    public MyInfoView(Context context) {
        this(context, null);
    }

    public MyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
    }

    public void setPoint() {
        point = true;
        invalidate();
    }

    public void clearPoint() {
        point = false;
        invalidate();
    }

    public boolean hasPoint() {
        return point;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing after the image keeps the dot on top of it.
        super.onDraw(canvas);
        if (point) {
            // The radius is an eighth of the shorter side, at least 4 px: a 48x48 view gets 6, and
            // a 24x24 view gets 3, raised to 4. Centring at (width - r, r) makes the dot touch the
            // top and right edges.
            float r = Math.max(4f, Math.min(getWidth(), getHeight()) / 8f);
            canvas.drawCircle(getWidth() - r, r, r, paint);
        }
    }
}
