/*
 * Forwards debounced clicks on a bound view to AccountActivity.click, passing the tapped view so
 * that one method can tell the clicked views apart.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountClickListener2 extends DebouncingOnClickListener {
    final AccountActivity_ViewBinding binding;
    final AccountActivity activity;

    AccountClickListener2(AccountActivity_ViewBinding binding, AccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
