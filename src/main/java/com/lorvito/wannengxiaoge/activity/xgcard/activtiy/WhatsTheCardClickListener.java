/*
 * Debounced click handler for WhatsTheCardActivity; rapid repeat taps are dropped, and each
 * accepted tap goes to the activity's click method with the view that was tapped.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WhatsTheCardClickListener extends DebouncingOnClickListener {
    final WhatsTheCardActivity_ViewBinding binding;

    final WhatsTheCardActivity activity;

    WhatsTheCardClickListener(WhatsTheCardActivity_ViewBinding binding, WhatsTheCardActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
