package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * ShowPriceActivity's top-bar right button: feedback on this order (FeedbackActivity with the
 * order's id and number).
 */
class TopbarRightListener implements Topbar.OnTopbarRightClickListener {
    final ShowPriceActivity activity;

    TopbarRightListener(ShowPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", activity.orderId);
        // orderData is null until the details load; an empty order number is sent then instead of
        // null.
        bundle.putString("orderNum", activity.orderData == null ? "" : activity.orderData.getOrderNo());
        activity.openActivity(FeedbackActivity.class, bundle);
    }
}
