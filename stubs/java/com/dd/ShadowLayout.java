// Stand-in for ShadowLayout (com.dd.ShadowLayout, dmytrodanylyk): a FrameLayout that draws a soft
// shadow behind its child.
package com.dd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint shadow = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs are ignored here, unlike the library, which reads the shadow radius, corner
        // radius, offsets and colour from XML attributes.
        float d = getResources().getDisplayMetrics().density;
        radius = 4 * d;
        shadow.setColor(0x22000000);
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (getChildCount() > 0) {
            View c = getChildAt(0);
            RectF r = new RectF(c.getLeft(), c.getTop() + radius / 2, c.getRight(), c.getBottom() + radius / 2);
            canvas.drawRoundRect(r, radius, radius, shadow);
        }
        super.dispatchDraw(canvas);
    }
}
