/*
 * Forwards a click to CheckActivity.click once the butterknife debouncing base has let it through.
 * Taps that come too close together never reach doClick.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckActivityClickListener2 extends DebouncingOnClickListener {

    private final CheckActivity_ViewBinding binding;
    private final CheckActivity activity;

    CheckActivityClickListener2(final CheckActivity_ViewBinding binding,
                                final CheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // CheckActivity.click gets the raw view and has to work out for itself which button was
        // pressed.
        this.activity.click(view);
    }
}
