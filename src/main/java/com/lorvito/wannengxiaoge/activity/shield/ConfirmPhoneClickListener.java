/*
 * Forwards a click on its bound view to ConfirmActivity.phone. Extending ButterKnife's
 * DebouncingOnClickListener means a second tap that arrives before the first has been handled is
 * ignored.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmPhoneClickListener extends DebouncingOnClickListener {
    final ConfirmActivity_ViewBinding binding;
    final ConfirmActivity activity;

    ConfirmPhoneClickListener(ConfirmActivity_ViewBinding binding, ConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View p0) {
        //拨打电话
        activity.phone();
    }
}
