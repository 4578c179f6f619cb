/*
 * Forwards clicks on a bound view of the new gift-bag screen to GiftBagNewActivity.click, through
 * ButterKnife's debouncing listener, which drops rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftBagNewClickListener extends DebouncingOnClickListener {
    final GiftBagNewActivity_ViewBinding binding;
    final GiftBagNewActivity target;

    GiftBagNewClickListener(GiftBagNewActivity_ViewBinding binding, GiftBagNewActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p) {
        this.target.click(p);
    }
}
