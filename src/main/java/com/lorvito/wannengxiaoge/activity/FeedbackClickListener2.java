/*
 * Top bar right button: opens the feedback screen, passing the current order id and order number
 * in a Bundle under the keys orderId and orderNum.
 */
package com.lorvito.wannengxiaoge.activity;

import android.os.Bundle;

import com.lorvito.wannengxiaoge.view.Topbar;

class FeedbackClickListener2 implements Topbar.OnTopbarRightClickListener {

  final EndRepairActivity activity;

  FeedbackClickListener2(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRightClick() {
    //跳转到问题反馈
    Bundle bundle = new Bundle();
    bundle.putString("orderId", activity.orderId);
    bundle.putString("orderNum", activity.orderData.getOrderNo());
    activity.openActivity(FeedbackActivity.class, bundle);
  }
}
