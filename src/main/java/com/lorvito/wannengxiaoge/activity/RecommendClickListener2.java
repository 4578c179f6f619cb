/*
 * Forwards a debounced click on a bound view of the recommend screen to RecommendActivity.click,
 * passing the view so the handler can tell which control fired.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecommendClickListener2 extends DebouncingOnClickListener {
    final RecommendActivity activity;
    final RecommendActivity_ViewBinding binding;

    RecommendClickListener2(RecommendActivity_ViewBinding binding, RecommendActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
