/*
 * Forwards a click on the bound view to `phone()` on the ConfirmActivity it was built with. Butter
 * Knife's debouncing base class first drops rapid repeat taps, so only one call flow starts per
 * tap.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhoneClickListener extends DebouncingOnClickListener {
    final ConfirmActivity_ViewBinding binding;
    final ConfirmActivity activity;

    PhoneClickListener(ConfirmActivity_ViewBinding binding, ConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.phone();
    }
}
