package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A GridLayoutManager for grids inside scrolling screens: it measures all its rows (auto-measure)
 * and leaves the scrolling to the screen, so the grid shows at its full height.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // Auto-measure lets a wrap_content grid take the height of all its rows.
        setAutoMeasureEnabled(true);
    }

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        // The grid never scrolls vertically itself; the enclosing scroll view takes the gesture.
        // Horizontal scrolling is unchanged.
        return false;
    }
}
