/*
 * Debounced click handler that passes each accepted click, with its view, to
 * LabelActivity.onViewClicked. The stored view binding is unused by doClick.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelViewClickListener extends DebouncingOnClickListener {
    final LabelActivity_ViewBinding labelActivitys;
    final LabelActivity activity;

    LabelViewClickListener(LabelActivity_ViewBinding binding, LabelActivity labelActivity) {
        labelActivitys = binding;
        activity = labelActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
