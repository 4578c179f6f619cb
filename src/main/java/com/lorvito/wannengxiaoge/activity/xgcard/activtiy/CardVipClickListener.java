/*
 * Debounced ButterKnife click listener that passes each accepted click to CardVipActivity.click
 * with the clicked view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardVipClickListener extends DebouncingOnClickListener {
    final CardVipActivity_ViewBinding binding;
    final CardVipActivity activity;

    CardVipClickListener(CardVipActivity_ViewBinding binding, CardVipActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        // The same handler as the back listener receives the view and decides by it.
        activity.click(view);
    }
}
