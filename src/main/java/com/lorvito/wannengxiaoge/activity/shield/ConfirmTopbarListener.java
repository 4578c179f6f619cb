/*
 * Opens FeedbackActivity when the top bar's right button is tapped, passing orderId and the order
 * number in a Bundle under the keys "orderId" and "orderNum".
 */
package com.lorvito.wannengxiaoge.activity.shield;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.FeedbackActivity;
import com.lorvito.wannengxiaoge.view.Topbar;

class ConfirmTopbarListener implements Topbar.OnTopbarRightClickListener {
    final ConfirmActivity activity;

    ConfirmTopbarListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", activity.orderId);
        // orderData must already be set. If it is still null, this line throws
        // NullPointerException.
        bundle.putString("orderNum", activity.orderData.getOrderNo());
        activity.openActivity(FeedbackActivity.class, bundle);
    }
}
