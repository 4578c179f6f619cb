/*
 * Retry button of the empty-state view: shows the loading state, then requests the order details
 * again.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class RetryClickListener2 implements android.view.View.OnClickListener {
  final EndRepairActivity activity;

  RetryClickListener2(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View v) {
    activity.empty.showLoading();
    activity.loadOrderDetails();
  }
}
