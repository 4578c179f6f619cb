/*
 * Pull-up load-more listener that advances activity.currentPage by one and then requests notices
 * with "3". For example, page 1 becomes 2 before the call, so the new value is already set when
 * loadNotices runs.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

class RecruitmentLoadMoreListener implements OnLoadMoreListener {
  final RecruitmentActivity activity;

  RecruitmentLoadMoreListener(RecruitmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    this.activity.currentPage = this.activity.currentPage + 1;
    this.activity.loadNotices("3");
  }
}
