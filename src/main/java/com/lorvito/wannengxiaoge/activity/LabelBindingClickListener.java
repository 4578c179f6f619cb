/*
 * Debounced click handler that forwards each accepted click, with its view, to
 * LabelActivity.onViewClicked. The stored view binding is unused by doClick.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LabelBindingClickListener extends DebouncingOnClickListener {
    final LabelActivity_ViewBinding lys;
    final LabelActivity activity;

    LabelBindingClickListener(LabelActivity_ViewBinding viewBinding, LabelActivity labelActivity) {
        lys = viewBinding;
        activity = labelActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
