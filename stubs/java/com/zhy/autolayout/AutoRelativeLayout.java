// Stand-in for AutoLayout's AutoRelativeLayout (com.zhy.autolayout): a RelativeLayout whose children
// keep their layout sizes (no design-size scaling in this build).
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Unlike AutoLayout, no own LayoutParams here, so auto size attributes are ignored.
 */
public class AutoRelativeLayout extends RelativeLayout {
    private final com.zhy.autolayout.c.a helper = new com.zhy.autolayout.c.a(this);

    public AutoRelativeLayout(Context context) {
        super(context);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode()) {
            helper.a();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
