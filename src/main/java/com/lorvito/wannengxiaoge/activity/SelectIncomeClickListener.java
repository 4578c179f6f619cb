/*
 * Debounced click listener for a view bound by SelectWithdrawActivity_ViewBinding; it hands the
 * clicked view to SelectWithdrawActivity.click, the method the back listener also calls.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectIncomeClickListener extends DebouncingOnClickListener {
    final SelectWithdrawActivity_ViewBinding binding;
    final SelectWithdrawActivity activity;

    SelectIncomeClickListener(SelectWithdrawActivity_ViewBinding binding, SelectWithdrawActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The base class drops quick repeated taps before this runs.
        activity.click(view);
    }
}
