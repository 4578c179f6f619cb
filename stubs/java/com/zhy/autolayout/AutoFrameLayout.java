// Stand-in for AutoLayout's AutoFrameLayout (com.zhy.autolayout): a FrameLayout whose children keep
// their layout sizes (no design-size scaling in this build); AutoFrameLayout.a = its LayoutParams.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AutoFrameLayout extends FrameLayout {
    private final com.zhy.autolayout.c.a helper = new com.zhy.autolayout.c.a(this);

    public AutoFrameLayout(Context context) {
        super(context);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public a generateLayoutParams(AttributeSet attrs) {
        return new a(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!isInEditMode()) {
            helper.a();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** AutoFrameLayout.LayoutParams */
    public static class a extends FrameLayout.LayoutParams {
        public a(Context c, AttributeSet attrs) {
            // Only FrameLayout's own attributes are read here; AutoLayout's LayoutParams also read
            // its size and margin attributes from attrs, and this stub ignores them.
            super(c, attrs);
        }

        public a(int width, int height) {
            super(width, height);
        }
    }
}
