/*
 * Opens FeedbackActivity from the top bar's right button, passing the order id and the order
 * number. orderData must already be loaded, since its order number is read on tap.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.view.Topbar;

class QuoteTopbarRightListener implements Topbar.OnTopbarRightClickListener {
  final QuoteActivity activity;

  QuoteTopbarRightListener(QuoteActivity activity) {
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
