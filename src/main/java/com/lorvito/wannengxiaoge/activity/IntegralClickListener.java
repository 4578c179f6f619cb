/*
 * Forwards debounced clicks to IntegralToMoneyActivity.click(view), the same target
 * IntegralSecondClickListener uses; taps that arrive before the debounce re-enables are ignored.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralClickListener extends DebouncingOnClickListener {
    final IntegralToMoneyActivity_ViewBinding binding;
    final IntegralToMoneyActivity activity;

    IntegralClickListener(IntegralToMoneyActivity_ViewBinding binding, IntegralToMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
