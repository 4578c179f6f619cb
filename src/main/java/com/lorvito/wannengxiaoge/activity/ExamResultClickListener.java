/*
 * Debounced click handler that hands its tapped view to ExamResultActivity.clik, the same method
 * used by the back and share listeners.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExamResultClickListener extends DebouncingOnClickListener {
    final ExamResultActivity_ViewBinding binding;
    final ExamResultActivity activity;

    ExamResultClickListener(ExamResultActivity_ViewBinding binding, ExamResultActivity target) {
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View p0){
        activity.clik(p0);
    }

}
