/*
 * Forwards a click on its bound view to EndRepairActivity.endRepair. Extending ButterKnife's
 * DebouncingOnClickListener means a second tap that arrives before the first has been handled is
 * ignored.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EndRepairClickListener extends DebouncingOnClickListener {
    final EndRepairActivity_ViewBinding binding;
    final EndRepairActivity activity;

    EndRepairClickListener(EndRepairActivity_ViewBinding binding, EndRepairActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.endRepair();
    }
}
