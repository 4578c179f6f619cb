/*
 * Forwards a click on the bound view to `details()` on the ConfirmActivity it was built with.
 * Butter Knife's debouncing base class drops rapid repeat taps first, so `details()` runs once per
 * deliberate tap.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailsClickListener extends DebouncingOnClickListener {
    final ConfirmActivity_ViewBinding binding;
    final ConfirmActivity activity;

    DetailsClickListener(ConfirmActivity_ViewBinding binding, ConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.details();
    }
}
