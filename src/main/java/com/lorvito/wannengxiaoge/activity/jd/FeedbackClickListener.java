/*
 * Handles the top bar's right button by opening the feedback screen with the order's id and
 * number; it reads orderData, so it expects the order to have loaded.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.FeedbackActivity;
import com.lorvito.wannengxiaoge.view.Topbar;

class FeedbackClickListener implements Topbar.OnTopbarRightClickListener {
    final ConfirmActivity activity;

    FeedbackClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", activity.orderId);
        bundle.putString("orderNum", activity.orderData.getOrderNo());
        activity.openActivity(FeedbackActivity.class, bundle);
    }
}
