/*
 * Debounced click handler for the card-withdrawal remark screen that drops rapid repeat taps.
 * Every accepted click calls the activity's goxgcard() and ignores which view was tapped.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class XgCardRemarkClickListener extends DebouncingOnClickListener {
    final XgCardWithDrawRemarkActivity_ViewBinding binding;
    final XgCardWithDrawRemarkActivity activity;

    XgCardRemarkClickListener(XgCardWithDrawRemarkActivity_ViewBinding binding, XgCardWithDrawRemarkActivity xgCardWithDrawRemarkActivity) {
        this.binding = binding;
        activity = xgCardWithDrawRemarkActivity;
    }

    @Override
    public void doClick(View view) {
        activity.goxgcard();
    }
}
