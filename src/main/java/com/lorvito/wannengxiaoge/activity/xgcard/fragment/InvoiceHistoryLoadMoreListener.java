package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

class InvoiceHistoryLoadMoreListener implements com.scwang.smartrefresh.layout.b.b {
  final InvoiceHistoryFragment fragment;

  InvoiceHistoryLoadMoreListener(InvoiceHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void a(com.scwang.smartrefresh.layout.a.h refreshLayout) {
    // Increments pageNo before the request so the callback sees the new page; a failed load
    // decrements it again.
    fragment.loadPage(++fragment.pageNo);
  }
}
