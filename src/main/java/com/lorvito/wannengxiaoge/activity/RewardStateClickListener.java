package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardStateClickListener extends DebouncingOnClickListener {
    /**
     * Parent activity reference
     */
    final RewardStateActivity activity;
    /**
     * Parent class reference
     */
    final RewardStateActivity_ViewBinding binding;

    /**
     *
     * @param binding Parent class reference
     * @param activity Parent activity reference
     */
    RewardStateClickListener(RewardStateActivity_ViewBinding binding, RewardStateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passed on to the shared click(view) of RewardStateActivity.
        activity.click(view);
    }
}
