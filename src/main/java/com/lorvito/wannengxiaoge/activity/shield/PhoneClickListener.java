/*
 * Forwards a click on its bound view to EndRepairActivity.phone, debounced so that a second tap
 * arriving before the first has been handled is ignored.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
    final EndRepairActivity_ViewBinding binding;
    final EndRepairActivity activity;

    PhoneClickListener(EndRepairActivity_ViewBinding binding, EndRepairActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.phone();
    }
}
