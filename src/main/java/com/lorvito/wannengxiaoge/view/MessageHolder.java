package com.lorvito.wannengxiaoge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder of the message and recruitment lists (AutoLayout scales the row, as the other holders do).
 */
public class MessageHolder extends BaseViewHolder {
    public MessageHolder(View itemView) {
        super(itemView);
        com.zhy.autolayout.c.b.a(itemView);
    }
}
