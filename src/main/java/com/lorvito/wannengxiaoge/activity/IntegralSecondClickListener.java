/*
 * A second debounced click forwarder for IntegralToMoneyActivity; it calls the same click(view)
 * and passes the tapped view through, so click receives whichever control fired.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntegralSecondClickListener extends DebouncingOnClickListener {
    final IntegralToMoneyActivity_ViewBinding binding;
    final IntegralToMoneyActivity activity;

    IntegralSecondClickListener(IntegralToMoneyActivity_ViewBinding binding, IntegralToMoneyActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
