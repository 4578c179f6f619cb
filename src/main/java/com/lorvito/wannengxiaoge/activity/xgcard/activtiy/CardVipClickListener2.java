/*
 * Debounced tap forwarder for another CardVipActivity view; accepted taps reach the activity's
 * shared click method, which receives the tapped view and decides what to do.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardVipClickListener2 extends DebouncingOnClickListener {
    final CardVipActivity_ViewBinding binding;

    final CardVipActivity activity;

    CardVipClickListener2(CardVipActivity_ViewBinding binding, CardVipActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
