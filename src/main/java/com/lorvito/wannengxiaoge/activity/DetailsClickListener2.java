/*
 * Debounced click handler that calls EndRepairActivity.details for its bound view; rapid repeat
 * taps are dropped by DebouncingOnClickListener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsClickListener2 extends DebouncingOnClickListener {
    final EndRepairActivity_ViewBinding binding;
    final EndRepairActivity activity;

    DetailsClickListener2 (EndRepairActivity_ViewBinding binding, EndRepairActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.details();
    }
}
