package com.lorvito.wannengxiaoge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of the news / notice / task lists (AutoLayout scales the row, as the other holders do).
 */
public class NewsHolder extends BaseViewHolder {
    /**
     * Runs once per row, when the adapter creates this holder for a freshly inflated view.
     */
    public NewsHolder(View itemView) {
        super(itemView);
        com.zhy.autolayout.c.b.a(itemView);
    }
}
