/*
 * Debounced click handler for the work-mate screen that drops rapid repeat taps. Each accepted
 * click passes its view to the activity's click(view), which decides the action.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WorkMateClickListener extends DebouncingOnClickListener {
    final WorkMateActivity_ViewBinding binding;
    final WorkMateActivity activity;

    WorkMateClickListener(WorkMateActivity_ViewBinding binding, WorkMateActivity workMateActivity) {
        this.binding = binding;
        activity = workMateActivity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
