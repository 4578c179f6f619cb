/*
 * Debounced click handler for PayQrCodeActivity that drops rapid repeat taps and passes each
 * accepted tap, with its view, to the activity's click method.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayQrCodeClickListener extends DebouncingOnClickListener {
    final PayQrCodeActivity_ViewBinding binding;

    final PayQrCodeActivity activity;

    PayQrCodeClickListener(PayQrCodeActivity_ViewBinding binding, PayQrCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
