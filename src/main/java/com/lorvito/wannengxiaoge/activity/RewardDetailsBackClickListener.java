package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardDetailsBackClickListener extends DebouncingOnClickListener {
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
    RewardDetailsBackClickListener(RewardDetailsActivity_ViewBinding binding, RewardDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The back button shares click(view) with the other buttons, so click(view) must check its
        // id.
        activity.click(view);
    }
}
