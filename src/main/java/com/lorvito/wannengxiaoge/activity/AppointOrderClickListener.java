/*
 * Built by GrabActivity's binding; holding the activity lets the tap reach its package-private
 * grabAppoint. Debouncing makes a quick double tap call it only once.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding that forwards the appointment button's tap to activity.grabAppoint.
 */
class AppointOrderClickListener extends DebouncingOnClickListener {
    final GrabActivity_ViewBinding binding;
    final GrabActivity activity;

    AppointOrderClickListener(GrabActivity_ViewBinding binding, GrabActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.grabAppoint();
    }
}
