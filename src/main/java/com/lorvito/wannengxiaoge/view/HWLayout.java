/*
 * Sets its height from the width it is given. onMeasure replaces the height spec with an exact
 * width × ratio, so a layout 1080 px wide at ratio 0.4 is 432 px tall.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose height follows its width (height = width x ratio, 0.4 unless set), used
 * around the messages tab's banner.
 */
public class HWLayout extends RelativeLayout {
    private float ratio = 0.4f;

    public HWLayout(Context context) {
        super(context);
    }

    public HWLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
        // requestLayout makes the new ratio take effect on the next measure pass.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // When there is no usable width (UNSPECIFIED or 0), the parent's height spec is kept.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && width > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
