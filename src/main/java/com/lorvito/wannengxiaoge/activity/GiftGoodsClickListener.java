/*
 * Forwards clicks on a bound view of the gift-goods screen to GiftGoodsActivity.click, with
 * ButterKnife debouncing rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftGoodsClickListener extends DebouncingOnClickListener {
    final GiftGoodsActivity_ViewBinding binding;
    final GiftGoodsActivity target;

    GiftGoodsClickListener(GiftGoodsActivity_ViewBinding binding, GiftGoodsActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        this.target.click(p);
    }
}
