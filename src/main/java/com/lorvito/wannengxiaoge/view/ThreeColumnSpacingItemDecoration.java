/*
 * Offsets items of a three-column RecyclerView by column and adds a top gap to every row after the
 * first.
 */
package com.lorvito.wannengxiaoge.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ThreeColumnSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public ThreeColumnSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 设置中间间距
        if (parent.getChildAdapterPosition(view) % 3 == 0) {
            outRect.left = 0;
        } else if (parent.getChildAdapterPosition(view) % 3 == 1) {
            outRect.left = spacing;
        }else{
            outRect.left=spacing*2;
        }
        if(parent.getChildAdapterPosition(view)>=3){
            // Rows after the first take their top gap from this call with 10.0F; the first row
            // gets 0.
            outRect.top= com.scwang.smartrefresh.layout.c.b.a(10.0F);
        }else{
            outRect.top=0;
        }


    }
}
