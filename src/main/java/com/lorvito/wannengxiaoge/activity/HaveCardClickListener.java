/*
 * Same forwarding as the finish-task listener: a debounced tap goes to the target's click with the
 * tapped view, so one click method serves both buttons.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife debounced listener of GradeActivity_ViewBinding: hands the clicked view to click.
 */
class HaveCardClickListener extends DebouncingOnClickListener {
    final GradeActivity_ViewBinding binding;
    final GradeActivity target;

    HaveCardClickListener(GradeActivity_ViewBinding binding, GradeActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.click(view);
    }
}
