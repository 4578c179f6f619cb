package com.lorvito.wannengxiaoge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/** Row holder of HomeLseaeAdapter (the older home tab's lease list). */
public class HomeLeaseHolder extends BaseViewHolder {
    /**
     * Adds nothing to BaseViewHolder; the type only names this adapter's rows.
     */
    public HomeLeaseHolder(View view) {
        super(view);
    }
}
