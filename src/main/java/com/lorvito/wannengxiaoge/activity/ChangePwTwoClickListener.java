/*
 * Debounced click handler for ChangePwTwoActivity that calls its no-argument onViewClicked().
 * Unlike the CashActivity handlers, it does not pass the tapped view on, so the method cannot tell
 * which view fired.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwTwoClickListener extends DebouncingOnClickListener {
    final ChangePwTwoActivity_ViewBinding binding;
    final ChangePwTwoActivity activity;

    ChangePwTwoClickListener(ChangePwTwoActivity_ViewBinding changePwTwoActivity_ViewBinding, ChangePwTwoActivity changePwTwoActivity) {
        this.binding = changePwTwoActivity_ViewBinding;
        this.activity = changePwTwoActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.onViewClicked();
    }
}
