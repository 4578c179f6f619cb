/*
 * Debounced click handler for PasterOrCouponFinishActivity; ButterKnife's debouncing filters rapid
 * repeat taps, and each accepted tap reaches the activity's click method with the tapped view.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasterOrCouponFinishClickListener extends DebouncingOnClickListener {
    final PasterOrCouponFinishActivity_ViewBinding binding;

    final PasterOrCouponFinishActivity activity;

    PasterOrCouponFinishClickListener(PasterOrCouponFinishActivity_ViewBinding binding, PasterOrCouponFinishActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.click(view);
    }
}
