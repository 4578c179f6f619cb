/*
 * Retry handler for the empty-state view: it shows the loading state, then requests the first page
 * again through the fragment's loadPage.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import android.view.View;

class InvoiceHistoryEmptyRetryListener implements View.OnClickListener {
  final InvoiceHistoryFragment fragment;

  InvoiceHistoryEmptyRetryListener(InvoiceHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.empty.showLoading();
    fragment.loadPage(1);
  }
}
