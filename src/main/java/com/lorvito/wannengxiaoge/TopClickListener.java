/*
 * Forwards a debounced click from MainActivity_ViewBinding to activity.clicktop with the clicked
 * view.
 */
package com.lorvito.wannengxiaoge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TopClickListener extends DebouncingOnClickListener {
    final MainActivity_ViewBinding binding;
    final MainActivity activity;

    TopClickListener(MainActivity_ViewBinding binding, MainActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are filtered by the debouncing base class before reaching here.
        activity.clicktop(view);
    }
}
