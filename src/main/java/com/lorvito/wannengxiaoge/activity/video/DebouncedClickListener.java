/*
 * Click listener the view binding attaches to the complete-study view; each tap that the
 * ButterKnife DebouncingOnClickListener base lets through reaches doClick, which hands the view to
 * StudyVideoActivity.click.
 */
package com.lorvito.wannengxiaoge.activity.video;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DebouncedClickListener extends DebouncingOnClickListener {
    final StudyVideoActivity_ViewBinding binding;
    final StudyVideoActivity activity;

    DebouncedClickListener(StudyVideoActivity_ViewBinding binding, StudyVideoActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.click(view);
    }
}
