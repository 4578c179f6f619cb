/*
 * Debounced click handler built by the view binding that forwards the clicked view to
 * AccountMarginActivity.click, so DebouncingOnClickListener filters rapid repeat taps before they
 * reach the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountMarginClickListener2 extends DebouncingOnClickListener {
    final AccountMarginActivity activity;
    final AccountMarginActivity_ViewBinding binding;

    AccountMarginClickListener2(AccountMarginActivity_ViewBinding binding, AccountMarginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
