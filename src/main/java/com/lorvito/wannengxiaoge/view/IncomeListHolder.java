package com.lorvito.wannengxiaoge.view;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/** Row holder of the income lists (IncomeListAdapter, LengMoneyAdapter, IncomeParticularAdapter, RewardDetailsAdapter). */
public class IncomeListHolder extends BaseViewHolder {
    /**
     * Adds nothing to BaseViewHolder; the income adapters share this one type.
     */
    public IncomeListHolder(View view) {
        super(view);
    }
}
