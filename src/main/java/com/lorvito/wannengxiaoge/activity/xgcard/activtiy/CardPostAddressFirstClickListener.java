/*
 * Debounced click handler for a CardPostAddressActivity view: ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps, and each tap that gets through is passed to
 * the activity's click method with the tapped view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CardPostAddressFirstClickListener extends DebouncingOnClickListener {
    final CardPostAddressActivity_ViewBinding binding;

    final CardPostAddressActivity activity;

    CardPostAddressFirstClickListener(CardPostAddressActivity_ViewBinding binding, CardPostAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
