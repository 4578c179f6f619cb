/*
 * Debounced click handler that forwards the tapped view to ExamActivity.onViewClicked, the same
 * method the submit listener calls.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamViewClickListener extends DebouncingOnClickListener {
    final ExamActivity_ViewBinding binding;
    final ExamActivity activity;

    ExamViewClickListener(ExamActivity_ViewBinding binding, ExamActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0){
        activity.onViewClicked(p0);
    }

}
