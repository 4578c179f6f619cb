/*
 * Forwards clicks on the checkout button of the gift-goods screen to GiftGoodsActivity.click, with
 * ButterKnife debouncing rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftGoodsCheckoutClickListener extends DebouncingOnClickListener {
    final GiftGoodsActivity_ViewBinding binding;
    final GiftGoodsActivity target;

    GiftGoodsCheckoutClickListener(GiftGoodsActivity_ViewBinding binding, GiftGoodsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        this.target.click(p);
    }
}
