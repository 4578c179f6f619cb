/*
 * Debounced click handler that passes each click on its bound view to the add-order activity's
 * click method, along with the clicked view, so that method can tell which control fired.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddOrderClickListener extends DebouncingOnClickListener {
    final CompleteAddOrderActivity_ViewBinding binding;
    final CompleteAddOrderActivity activity;

    AddOrderClickListener(CompleteAddOrderActivity_ViewBinding completeAddOrderActivity_ViewBinding, CompleteAddOrderActivity completeAddOrderActivity) {
        this.binding = completeAddOrderActivity_ViewBinding;
        this.activity = completeAddOrderActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.click(view);
    }
}
