/*
 * Debounced Butter Knife click listener that hands the clicked view to
 * SelectWithdrawActivity.click, which picks the action from the view it receives, like the other
 * listeners bound to it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SelectWithdrawClickListener2 extends DebouncingOnClickListener {
    final SelectWithdrawActivity_ViewBinding binding;
    final SelectWithdrawActivity activity;

    SelectWithdrawClickListener2(SelectWithdrawActivity_ViewBinding selectWithdrawActivity_ViewBinding, SelectWithdrawActivity selectWithdrawActivity) {
        this.binding = selectWithdrawActivity_ViewBinding;
        this.activity = selectWithdrawActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
