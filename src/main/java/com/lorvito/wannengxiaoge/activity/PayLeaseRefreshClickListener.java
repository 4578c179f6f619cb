/*
 * Retry handler that reissues both PayLeaseActivity requests, loadProductDetail first and then
 * loadLeaseInfo.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PayLeaseRefreshClickListener implements View.OnClickListener {
  final PayLeaseActivity activity;

  PayLeaseRefreshClickListener(PayLeaseActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    this.activity.loadProductDetail();
    this.activity.loadLeaseInfo();
  }
}
