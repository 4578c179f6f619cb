/*
 * Forwards clicks on the submit button of the gift-bag confirmation screen to
 * GiftBagSureActivity.click, with ButterKnife debouncing rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftBagSureSubmitClickListener extends DebouncingOnClickListener {
    final GiftBagSureActivity_ViewBinding binding;
    final GiftBagSureActivity target;

    GiftBagSureSubmitClickListener(GiftBagSureActivity_ViewBinding binding, GiftBagSureActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        this.target.click(p);
    }
}
