/*
 * Pull-to-refresh handler that requests page 1. It passes 1 but does not set pageNo, and
 * InvoiceHistoryCallback picks its replace-or-append branch from fragment.pageNo.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class InvoiceHistoryRefreshListener implements OnRefreshListener {
  final InvoiceHistoryFragment fragment;

  InvoiceHistoryRefreshListener(InvoiceHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    fragment.loadPage(1);
  }
}
