/*
 * Debounced click handler for a view on the account screen. Each accepted click calls
 * AccountActivity.margin(). The stored view binding is not used by doClick.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountMarginClickListener extends DebouncingOnClickListener {
    final AccountActivity_ViewBinding myAccounts;
    final AccountActivity activity;

    AccountMarginClickListener(AccountActivity_ViewBinding binding, AccountActivity accountActivity) {
        myAccounts = binding;
        activity = accountActivity;
    }

    @Override
    public void doClick(View view) {
        activity.margin();
    }
}
