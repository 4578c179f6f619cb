/*
 * Forwards a click on its bound view to ConfirmActivity.details. Extending ButterKnife's
 * DebouncingOnClickListener means a second tap that arrives before the first has been handled is
 * ignored.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmDetailsClickListener extends DebouncingOnClickListener {
    final ConfirmActivity_ViewBinding binding;
    final ConfirmActivity activity;

    ConfirmDetailsClickListener(ConfirmActivity_ViewBinding binding, ConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        activity.details();
    }
}
