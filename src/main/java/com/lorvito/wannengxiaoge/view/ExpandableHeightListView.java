package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that, when expanded (the default), measures to the full height of all its rows, so
 * it can sit inside another list or scroll view (the older account bill rows' cost details).
 */
public class ExpandableHeightListView extends ListView {
    private boolean expanded = true;

    public ExpandableHeightListView(Context context) {
        super(context);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expanded) {
            // Integer.MAX_VALUE >> 2 stays inside the size bits of a MeasureSpec, clear of the
            // mode bits. With AT_MOST, the list measures every row.
            int spec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, spec);
            // Fixing the height in the layout params makes the parent see the full height. All
            // rows are built at once, so a long list costs as much as all of its rows.
            getLayoutParams().height = getMeasuredHeight();
        } else {
            // Collapsed, it measures as a plain ListView and scrolls by itself.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
