/*
 * Opens FeedbackActivity for the current order when the top bar's right button is tapped, passing
 * the activity's orderId and its order number.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.activity.FeedbackActivity;
import com.lorvito.wannengxiaoge.view.Topbar;

class FeedbackClickListener implements Topbar.OnTopbarRightClickListener {
    final ConfirmActivity activity;

    FeedbackClickListener(ConfirmActivity activity){
        this.activity = activity;
    }
    @Override
    public void onRightClick() {
        Bundle bundle = new Bundle();
        bundle.putString("orderId",activity.orderId);
        // Reads orderData directly, so a tap before orderData is set throws a
        // NullPointerException.
        bundle.putString("orderNum",activity.orderData.getOrderNo());
        activity.openActivity(FeedbackActivity.class, bundle);
    }
}
