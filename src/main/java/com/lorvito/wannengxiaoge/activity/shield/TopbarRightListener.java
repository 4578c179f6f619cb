/*
 * Handles the right button of the end-repair top bar: it opens FeedbackActivity with the order id
 * and order number in a Bundle.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.FeedbackActivity;
import com.lorvito.wannengxiaoge.view.Topbar;

/** The shield end-repair screen's top-bar right button: feedback on this order. */
class TopbarRightListener implements Topbar.OnTopbarRightClickListener {
    final EndRepairActivity activity;

    TopbarRightListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", activity.orderId);
        // While orderData is null, an empty order number is sent instead of dereferencing it;
        // orderId is passed as it stands.
        bundle.putString("orderNum", activity.orderData == null ? "" : activity.orderData.getOrderNo());
        activity.openActivity(FeedbackActivity.class, bundle);
    }
}
