/*
 * Forwards a click on its bound view to EndRepairActivity.details, debounced so that a second tap
 * arriving before the first has been handled is ignored.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsClickListener extends DebouncingOnClickListener {
    final EndRepairActivity_ViewBinding binding;
    final EndRepairActivity activity;

    DetailsClickListener(EndRepairActivity_ViewBinding binding, EndRepairActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.details();
    }
}
