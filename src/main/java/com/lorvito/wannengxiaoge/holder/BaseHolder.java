/*
 * A BaseViewHolder subclass that only passes its item view to the superclass.
 */
package com.lorvito.wannengxiaoge.holder;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class BaseHolder extends BaseViewHolder {

    public BaseHolder(View view) {
        super(view);
    }
}
