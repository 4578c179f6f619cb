// Stand-in for the custom.vg label list view (com.custom.vg.list.CustomListView): a ViewGroup that lays the
// adapter's item views out in rows, wrapping to a new row when one is full, with the given gaps between them.
package com.custom.vg.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class CustomListView extends ViewGroup {
    private int dividerWidth;
    private int dividerHeight;

    public CustomListView(Context context) { super(context); }

    public CustomListView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setDividerWidth(int width) { dividerWidth = width; requestLayout(); }

    public void setDividerHeight(int height) { dividerHeight = height; requestLayout(); }

    public void setAdapter(final a adapter) {
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.a(); i++) {
            final int position = i;
            final View child = adapter.a(i, null, this);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (adapter.clickListener != null) adapter.clickListener.a(null, v, position, adapter.b(position));
                }
            });
            child.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return adapter.longClickListener != null
                            && adapter.longClickListener.a(null, v, position, adapter.b(position));
                }
            });
            addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int x = 0, rowHeight = 0, height = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (bounded && x > 0 && x + w > maxWidth) {
                height += rowHeight + dividerHeight;
                x = 0;
                rowHeight = 0;
            }
            x += w + dividerWidth;
            widest = Math.max(widest, x - dividerWidth);
            rowHeight = Math.max(rowHeight, h);
        }
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + dividerHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + dividerWidth;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
