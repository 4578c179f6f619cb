/*
 * Debounced click handler that calls EndRepairActivity.addAditional for its bound view;
 * DebouncingOnClickListener ignores rapid repeat taps before the click is handled.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAdditionalClickListener extends DebouncingOnClickListener {
    final EndRepairActivity_ViewBinding binding;
    final EndRepairActivity activity;

    AddAdditionalClickListener(EndRepairActivity_ViewBinding binding, EndRepairActivity target) {
        this.binding = binding;
        this.activity = target;
    }
    @Override
    public void doClick(View v) {
        activity.addAditional();
    }
}
