/*
 * Debounced Butter Knife click handler that forwards a tap on its bound view to
 * CashActivity.cash(). The base class filters near-simultaneous repeat taps before doClick runs.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CashButtonClickHandler extends DebouncingOnClickListener {
    final CashActivity_ViewBinding binding;
    final CashActivity activity;

    CashButtonClickHandler(CashActivity_ViewBinding cashActivity_ViewBinding, CashActivity cashActivity) {
        this.binding = cashActivity_ViewBinding;
        this.activity = cashActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.cash();
    }
}
