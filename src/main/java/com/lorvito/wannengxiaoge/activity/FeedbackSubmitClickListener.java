/*
 * Debounced ButterKnife click listener that calls FeedbackActivity.submit on each accepted click.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSubmitClickListener extends DebouncingOnClickListener {
    final FeedbackActivity_ViewBinding binding;
    final FeedbackActivity activity;

    FeedbackSubmitClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; submit takes no arguments.
        activity.submit();
    }
}
