/*
 * Places its children left to right and starts a new row when the next child would pass the right
 * padding. onMeasure and onLayout walk the children with the same wrap test, so the rows that are
 * measured match the rows that are placed. Both skip GONE children and include margins in each
 * child's size. The group's height is the sum of its rows, and each row is as tall as its tallest
 * child.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose children wrap onto new rows (ExamResultActivity lists the numbers of the wrong
 * answers in it).
 */
public class MyRadioGroup extends RadioGroup {
    public MyRadioGroup(Context context) {
        super(context);
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every child stays on one row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Wrap test, for example with max 300, no padding and children 120 wide: the third
            // child (240 + 120 > 300) starts row two. The x > left padding check keeps a child
            // wider than the group from wrapping onto an empty row.
            if (x + w + getPaddingRight() > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            x += w;
            widest = Math.max(widest, x);
            rowHeight = Math.max(rowHeight, h);
        }
        // EXACTLY uses the given width; otherwise the width is the widest row plus the right
        // padding, which resolveSize caps at the spec.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : widest + getPaddingRight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec),
                resolveSize(y + rowHeight + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Layout wraps against the final width r - l, so the rows match those measured only when
        // measuring used that same width.
        int maxWidth = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x + lp.leftMargin + w + lp.rightMargin + getPaddingRight() > maxWidth && x > getPaddingLeft()) {
                x = getPaddingLeft();
                y += rowHeight;
                rowHeight = 0;
            }
            // The child is placed inside its margins, and x then moves past its right margin.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + w, y + lp.topMargin + h);
            x += lp.leftMargin + w + lp.rightMargin;
            rowHeight = Math.max(rowHeight, h + lp.topMargin + lp.bottomMargin);
        }
    }
}
