/*
 * Right top-bar handler that opens FeedbackActivity, passing orderId and the order number from
 * orderData, which OrderStateCallback fills after a successful detail reply.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.view.Topbar;

class OrderStateFeedbackListener implements Topbar.OnTopbarRightClickListener {
    final OrderStateActivity activity;

    OrderStateFeedbackListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", this.activity.orderId);
        bundle.putString("orderNum", this.activity.orderData.getOrderNo());
        this.activity.openActivity(FeedbackActivity.class, bundle);
    }
}
