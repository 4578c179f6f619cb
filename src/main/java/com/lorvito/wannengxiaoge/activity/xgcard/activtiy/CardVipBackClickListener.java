/*
 * Debounced ButterKnife click listener for CardVipActivity that sends each accepted click, with
 * its view, to the activity's click method.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardVipBackClickListener extends DebouncingOnClickListener {
    final CardVipActivity_ViewBinding binding;
    final CardVipActivity activity;

    CardVipBackClickListener(CardVipActivity_ViewBinding binding, CardVipActivity activity) {
        this.binding = binding;
        this.activity = activity;

    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through so click can tell the views apart.
        activity.click(view);
    }
}
