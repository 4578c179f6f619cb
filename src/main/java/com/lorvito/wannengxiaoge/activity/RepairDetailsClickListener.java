/*
 * Debounced click handler that calls EndRepairActivity.repairDetails for its bound view, ignoring
 * which view raised the click.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RepairDetailsClickListener extends DebouncingOnClickListener {
    final EndRepairActivity_ViewBinding binding;
    final EndRepairActivity activity;

    RepairDetailsClickListener(EndRepairActivity_ViewBinding binding, EndRepairActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.repairDetails();
    }
}
