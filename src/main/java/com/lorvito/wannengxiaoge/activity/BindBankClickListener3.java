/*
 * Debounced click handler for a third bank-binding view that drops rapid repeat taps. Every
 * accepted click calls the activity's click(view) and passes along the tapped view.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankClickListener3 extends DebouncingOnClickListener {
    final BindBankActivity_ViewBinding binding;
    final BindBankActivity activity;

    BindBankClickListener3(BindBankActivity_ViewBinding binding, BindBankActivity bindBankActivity) {
        this.binding = binding;
        activity = bindBankActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
