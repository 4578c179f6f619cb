/*
 * Debounced tap on GrabActivity's grab button, calling the no-argument grabOrder, which only opens
 * the confirm dialog; the request itself is sent by grabOrder(int).
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding that forwards the grab button's tap to activity.grabOrder.
 */
class GrabOrderClickListener extends DebouncingOnClickListener {
    final GrabActivity_ViewBinding binding;
    final GrabActivity activity;

    GrabOrderClickListener(GrabActivity_ViewBinding binding, GrabActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.grabOrder();
    }
}
