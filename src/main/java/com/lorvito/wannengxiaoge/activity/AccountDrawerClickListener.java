/*
 * Forwards a debounced tap on a bound view to AccountActivity.drawer_layout_leng(); ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountDrawerClickListener extends DebouncingOnClickListener {

    final AccountActivity_ViewBinding binding;
    final AccountActivity activity;

    AccountDrawerClickListener(AccountActivity_ViewBinding binding, AccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.drawer_layout_leng();
    }
}
