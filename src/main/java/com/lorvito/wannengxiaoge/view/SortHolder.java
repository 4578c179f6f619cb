/*
 * BaseViewHolder subclass whose constructor hands the item view to com.zhy.autolayout.c.b.a after
 * the base setup; it adds nothing else.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

public class SortHolder extends BaseViewHolder {
    private TextView sortName;

    public SortHolder(View itemView) {
        super(itemView);
        com.zhy.autolayout.c.b.a(itemView);
    }
}
