package com.lorvito.wannengxiaoge.activity.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for a third bound view; it forwards to TaskActivity.click like the
 * others.
 */
class TaskActivityClickListener3 extends DebouncingOnClickListener {

    private final TaskActivity_ViewBinding binding;
    private final TaskActivity activity;

    TaskActivityClickListener3(final TaskActivity_ViewBinding binding,
                               final TaskActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        this.activity.click(view);
    }
}
