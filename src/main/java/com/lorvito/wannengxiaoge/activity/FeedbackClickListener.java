/*
 * Right-button handler for the confirm screen's top bar that opens the feedback screen with the
 * current order id and order number.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.view.Topbar;

class FeedbackClickListener implements Topbar.OnTopbarRightClickListener {
    final ConfirmActivity activity;

    FeedbackClickListener(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override // com.lorvito.wannengxiaoge.view.Topbar.OnTopbarRightClickListener
    public void onRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", this.activity.orderId);
        // orderData must already be loaded, because getOrderNo is called on it directly.
        bundle.putString("orderNum", this.activity.orderData.getOrderNo());
        this.activity.openActivity(FeedbackActivity.class, bundle);
    }
}
