/*
 * Load-more handler that advances the fragment's pageNo before requesting it, so pageNo names the
 * page in flight. InvoiceHistoryCallback steps it back if the request fails.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class InvoiceHistoryLoadMoreListener implements OnLoadMoreListener {
  final InvoiceHistoryFragment fragment;

  InvoiceHistoryLoadMoreListener(InvoiceHistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    fragment.loadPage(++fragment.pageNo);
  }
}
