package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardDetailsClickListener extends DebouncingOnClickListener {
    /**
     * Parent activity reference
     */
    final RewardDetailsActivity activity;
    /**
     * Parent class reference
     */
    final RewardDetailsActivity_ViewBinding binding;

    /**
     * @param binding  Parent class reference
     * @param activity Parent activity reference
     */
    RewardDetailsClickListener(RewardDetailsActivity_ViewBinding binding, RewardDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The debounced click is passed on to the activity's click(view), which tells buttons
        // apart by the view.
        activity.click(view);
    }
}
