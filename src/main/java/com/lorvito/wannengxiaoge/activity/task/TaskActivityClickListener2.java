package com.lorvito.wannengxiaoge.activity.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for a second bound view; it forwards to the same TaskActivity.click.
 */
class TaskActivityClickListener2 extends DebouncingOnClickListener {

    private final TaskActivity_ViewBinding binding;
    private final TaskActivity activity;

    TaskActivityClickListener2(final TaskActivity_ViewBinding binding,
                               final TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.click(view);
    }
}
