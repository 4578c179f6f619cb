/*
 * Sends each debounced click on the withdraw screen to the activity's click method, so the base
 * class ignores rapid repeated taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WithdrawDepositClickListener extends DebouncingOnClickListener {

    final WithdrawDepositActivity_ViewBinding binding;
    final WithdrawDepositActivity activity;

    WithdrawDepositClickListener(WithdrawDepositActivity_ViewBinding binding, WithdrawDepositActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
