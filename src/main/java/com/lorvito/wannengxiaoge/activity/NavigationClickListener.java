/*
 * Calls navigation on the GrabActivity it was built with; the debouncing base class drops rapid
 * repeat taps.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced binding that forwards the navigation tap to activity.navigation.
 */
class NavigationClickListener extends DebouncingOnClickListener {
    final GrabActivity_ViewBinding binding;
    final GrabActivity activity;

    NavigationClickListener(GrabActivity_ViewBinding binding, GrabActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.navigation();
    }
}
