/*
 * Adds no fields or behaviour to BaseViewHolder; it only gives the gift bag rows a holder type of
 * their own.
 */
package com.lorvito.wannengxiaoge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/** Row holder of GiftBagAdapter. */
public class GiftBagHolder extends BaseViewHolder {
    public GiftBagHolder(View view) {
        super(view);
    }
}
