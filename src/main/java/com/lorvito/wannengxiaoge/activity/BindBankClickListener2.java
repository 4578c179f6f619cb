/*
 * Debounced click handler for another bank-binding view, so rapid repeat taps are dropped. Each
 * accepted click is forwarded with its view to the activity's click(view).
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankClickListener2 extends DebouncingOnClickListener {
    final BindBankActivity_ViewBinding binding;
    final BindBankActivity activity;

    BindBankClickListener2(BindBankActivity_ViewBinding binding, BindBankActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
