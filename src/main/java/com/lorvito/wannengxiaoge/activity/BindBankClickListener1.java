/*
 * Debounced click handler for a bank-binding view that drops rapid repeat taps. Every accepted
 * click passes its view to the activity's click(view), which decides what happens.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindBankClickListener1 extends DebouncingOnClickListener {
    final BindBankActivity_ViewBinding binding;
    final BindBankActivity activity;

    BindBankClickListener1(BindBankActivity_ViewBinding binding, BindBankActivity bindBankActivity) {
        this.binding = binding;
        activity = bindBankActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
