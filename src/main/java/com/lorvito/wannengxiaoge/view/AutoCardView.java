/*
 * A CardView that, outside the layout editor, calls its autoLayoutHelper's a() before each measure
 * pass. It builds each child's layout params as AutoFrameLayout.a from that child's XML
 * attributes.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.c.a;

public class AutoCardView extends CardView {
    private final a autoLayoutHelper = new a(this);

    public AutoCardView(Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public AutoFrameLayout.a generateLayoutParams(AttributeSet attrs) {
        return new AutoFrameLayout.a(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // isInEditMode is true in the IDE layout preview, where the helper step is skipped and
        // only the normal CardView measuring runs.
        if (!isInEditMode()) {
            autoLayoutHelper.a();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
