/*
 * Debounced click handler that calls dimission() on ChangePwActivity when its bound view is
 * tapped. The binding and activity are fixed at construction and never reassigned.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePwDismissClickListener extends DebouncingOnClickListener {
    final ChangePwActivity_ViewBinding binding;
    final ChangePwActivity activity;

    ChangePwDismissClickListener(ChangePwActivity_ViewBinding changePwActivity_ViewBinding, ChangePwActivity changePwActivity) {
        this.binding = changePwActivity_ViewBinding;
        this.activity = changePwActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.dimission();
    }
}
