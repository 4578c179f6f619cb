/*
 * Debounced click handler for the Alipay-binding screen that drops rapid repeat taps. Each
 * accepted click passes its view to the activity's onClicks(view), which chooses the action.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindAlipayClickListener1 extends DebouncingOnClickListener {
    final BindAlipayActivity_ViewBinding binding;
    final BindAlipayActivity activity;

    BindAlipayClickListener1(BindAlipayActivity_ViewBinding binding, BindAlipayActivity bindAlipayActivity) {
        this.binding = binding;
        activity = bindAlipayActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClicks(view);
    }
}
