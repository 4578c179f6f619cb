package com.lorvito.wannengxiaoge.activity.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards taps on a bound view to TaskActivity.click.
 */
class TaskActivityClickListener extends DebouncingOnClickListener {

    private final TaskActivity_ViewBinding binding;
    private final TaskActivity activity;

    TaskActivityClickListener(final TaskActivity_ViewBinding binding,
                              final TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.click(view);
    }
}
