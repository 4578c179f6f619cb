package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.d;

class RecruitmentRefreshListener implements d {
  final RecruitmentActivity activity;

  RecruitmentRefreshListener(RecruitmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a_(h refreshLayout) {
    this.activity.currentPage = 1;
    this.activity.loadNotices("3");
  }
}
