/*
 * A debounced click handler that forwards to TransferOrderActivity.reason(). ButterKnife's
 * DebouncingOnClickListener drops repeated clicks that arrive in quick succession.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReasonClickListener extends DebouncingOnClickListener {
    final TransferOrderActivity_ViewBinding binding;
    final TransferOrderActivity activity;

    ReasonClickListener(TransferOrderActivity_ViewBinding binding, TransferOrderActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.reason();
    }
}
