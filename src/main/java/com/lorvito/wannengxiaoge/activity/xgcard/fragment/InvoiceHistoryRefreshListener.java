package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

/**
 * Pull-to-refresh always restarts from page 1 instead of reusing the current page number.
 */
class InvoiceHistoryRefreshListener implements com.scwang.smartrefresh.layout.b.d {
  final InvoiceHistoryFragment fragment;

  InvoiceHistoryRefreshListener(InvoiceHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
    fragment.loadPage(1);
  }
}
