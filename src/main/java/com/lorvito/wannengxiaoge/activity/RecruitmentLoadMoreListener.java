package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.b.b;

class RecruitmentLoadMoreListener implements b {
  final RecruitmentActivity activity;

  RecruitmentLoadMoreListener(RecruitmentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(h refreshLayout) {
    this.activity.currentPage = this.activity.currentPage + 1;
    this.activity.loadNotices("3");
  }
}
