package com.lorvito.wannengxiaoge.activity;

/**
 * Pull-to-refresh listener for the personal-file page.
 */
class PersonFileRefreshListener implements com.scwang.smartrefresh.layout.b.d {
  final PersonFileActivity activity;

  PersonFileRefreshListener(PersonFileActivity activity) {
    this.activity = activity;
  }

  public void a_(com.scwang.smartrefresh.layout.a.h refreshLayout) {
    // Finishes the refresh after at most 10000 ms even if neither request ever calls back.
    refreshLayout.l(10000);
    this.activity.requestTeamInfo();
    this.activity.requestPersonInfo();
  }
}
