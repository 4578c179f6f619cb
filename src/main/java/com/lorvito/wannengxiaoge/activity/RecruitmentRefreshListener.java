/*
 * Pull-down refresh listener that resets currentPage to 1 before reloading notices with "3", the
 * same restart that the empty-view retry performs.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class RecruitmentRefreshListener implements OnRefreshListener {
  final RecruitmentActivity activity;

  RecruitmentRefreshListener(RecruitmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    this.activity.currentPage = 1;
    this.activity.loadNotices("3");
  }
}
