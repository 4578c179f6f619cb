/*
 * Debounced click handler that calls EndRepairActivity.addMaterial for its bound view; the tapped
 * view itself is not passed to the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddMaterialClickListener extends DebouncingOnClickListener {
    final EndRepairActivity_ViewBinding binding;
    final EndRepairActivity activity;

    AddMaterialClickListener (EndRepairActivity_ViewBinding binding, EndRepairActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0) {
        activity.addMaterial();
    }
}
