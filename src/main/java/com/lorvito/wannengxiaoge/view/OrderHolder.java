package com.lorvito.wannengxiaoge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Row holder: a plain BaseViewHolder, so the
 * adapters that name it get one per row.
 */
public class OrderHolder extends BaseViewHolder {

    /**
     * Adds no state or behaviour of its own to BaseViewHolder.
     */
    public OrderHolder(View view) {
        super(view);
    }
}
