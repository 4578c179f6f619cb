/*
 * Hands each debounced click to CheckActivity.click, which must tell buttons apart from the view
 * it gets. The butterknife base class drops repeat clicks that come in quick succession.
 */
package com.lorvito.wannengxiaoge.activity.task;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CheckActivityClickListener extends DebouncingOnClickListener {

    private final CheckActivity_ViewBinding binding;
    private final CheckActivity activity;

    CheckActivityClickListener(final CheckActivity_ViewBinding binding,
                               final CheckActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(final View view) {
        // The view is passed on unchanged, and the stored binding is not consulted here.
        this.activity.click(view);
    }
}
