/*
 * A debounced click handler that passes the clicked view to TransferOrderActivity.click(view), so
 * click can tell which bound view fired. ButterKnife's DebouncingOnClickListener drops repeated
 * clicks that arrive in quick succession.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TransferRecordClickListener extends DebouncingOnClickListener {
   final TransferOrderActivity_ViewBinding binding;
   final TransferOrderActivity activity;

    TransferRecordClickListener(TransferOrderActivity_ViewBinding binding, TransferOrderActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
