/*
 * Passes debounced clicks straight to CheckActivity.click, so the activity holds every decision.
 * The DebouncingOnClickListener base filters out rapid repeat taps before doClick runs.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckActivityClickListener3 extends DebouncingOnClickListener {

    private final CheckActivity_ViewBinding binding;
    private final CheckActivity activity;

    CheckActivityClickListener3(final CheckActivity_ViewBinding binding,
                                final CheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // Nothing is checked or changed here, so every click that gets through reaches the
        // activity's handler.
        this.activity.click(view);
    }
}
