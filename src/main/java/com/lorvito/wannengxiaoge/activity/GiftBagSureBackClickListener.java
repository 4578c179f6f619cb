/*
 * Forwards back-button clicks on the gift-bag confirmation screen to GiftBagSureActivity.click,
 * with ButterKnife's debouncing dropping rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftBagSureBackClickListener extends DebouncingOnClickListener {
    final GiftBagSureActivity_ViewBinding binding;
    final GiftBagSureActivity target;

    GiftBagSureBackClickListener(GiftBagSureActivity_ViewBinding binding, GiftBagSureActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        this.target.click(p);
    }
}
