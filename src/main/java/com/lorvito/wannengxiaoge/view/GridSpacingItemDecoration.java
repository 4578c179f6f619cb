/*
 * Spreads a fixed gap between the cells of a grid RecyclerView by splitting each horizontal gap
 * between the two neighbouring items. The column comes from the adapter position modulo spanCount.
 * With includeEdge the outer edges get a full gap too; without it only inner gaps are added.
 */
package com.lorvito.wannengxiaoge.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // Products are computed before dividing, so integer truncation happens once per edge.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Example spanCount 3, spacing 30: columns 0,1,2 get left 30,20,10 and right 10,20,30,
            // so each inner gap is 10+20 = 30 and each outer edge is 30.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Same example without edges: left 0,10,20 and right 20,10,0, giving inner gaps of 30
            // and no outer margin.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // Only rows after the first get a top gap, so the grid starts flush with the top.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
