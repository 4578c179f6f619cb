/*
 * Forwards a debounced click from MainActivity_ViewBinding to activity.floatRefresh; the clicked
 * view is not passed on.
 */
package com.lorvito.wannengxiaoge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FloatRefreshClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    FloatRefreshClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are filtered by the debouncing base class before reaching here.
        activity.floatRefresh();
    }
}
