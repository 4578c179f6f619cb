package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardStateOtherClickListener extends DebouncingOnClickListener {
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
    RewardStateOtherClickListener(RewardStateActivity_ViewBinding binding, RewardStateActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Passed on to the shared click(view) handler.
        activity.click(view);
    }
}
