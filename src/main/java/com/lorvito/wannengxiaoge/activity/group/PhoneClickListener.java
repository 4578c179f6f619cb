/*
 * Turns taps from a view binding into a call on the ConfirmActivity it is given at construction,
 * so the activity's phone method runs once for each click that the debounce accepts.
 */
package com.lorvito.wannengxiaoge.activity.group;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Debounced binding that forwards the tap to activity.phone. */
class PhoneClickListener extends DebouncingOnClickListener {
    private final ConfirmActivity activity;
    private final ConfirmActivity_ViewBinding binding;

    PhoneClickListener(ConfirmActivity_ViewBinding binding, ConfirmActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Butter Knife's base onClick calls this only for the first tap until its posted re-enable
     * runs, so quick repeated taps call phone only once.
     */
    @Override
    public void doClick(View view) {
        activity.phone();
    }
}
