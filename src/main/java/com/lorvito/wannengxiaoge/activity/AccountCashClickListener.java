/*
 * Sends a tap on the bound account view to AccountActivity.cash(). It goes through ButterKnife's
 * debouncing base class, which drops rapid repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountCashClickListener extends DebouncingOnClickListener {
    final AccountActivity_ViewBinding binding;
    final AccountActivity activity;

    AccountCashClickListener(AccountActivity_ViewBinding binding, AccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.cash();
    }
}
