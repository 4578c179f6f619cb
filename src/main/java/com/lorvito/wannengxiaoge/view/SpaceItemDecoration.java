/*
 * Gives each grid cell side offsets based on its column (adapter position modulo the span count),
 * so every gap between neighbours is the same and each column loses the same width. Any layout
 * manager that is not a GridLayoutManager counts as a single column.
 */
package com.lorvito.wannengxiaoge.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** Even spacing between grid cells (horizontal / vertical gap, optionally around the edges too). */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int horizontal;
    private final int vertical;
    private final boolean includeEdge;

    public SpaceItemDecoration(Context context, int horizontal, int vertical, boolean includeEdge) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spans = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        int column = position % spans;
        if (includeEdge) {
            // With edges, for 3 spans and a gap of 30: column 0 gets left 30 / right 10, column 1
            // gets 20 / 20, column 2 gets 10 / 30. Each cell loses 40 and every gap is 30.
            outRect.left = horizontal - column * horizontal / spans;
            outRect.right = (column + 1) * horizontal / spans;
            // Only the first row gets a top gap; each row's bottom supplies the gap below it.
            if (position < spans) outRect.top = vertical;
            outRect.bottom = vertical;
        } else {
            // Without edges, for 3 spans and a gap of 30: lefts are 0, 10, 20 and rights are 20,
            // 10, 0. Each cell loses 20, and the outer columns stay flush with the list.
            outRect.left = column * horizontal / spans;
            outRect.right = horizontal - (column + 1) * horizontal / spans;
            if (position >= spans) outRect.top = vertical;
        }
    }
}
