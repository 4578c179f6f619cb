/*
 * Pull-to-refresh handler that schedules the indicator to close after 10000 ms as a fallback and
 * reissues the team and profile requests; the profile callback can close it sooner.
 */
package com.lorvito.wannengxiaoge.activity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class PersonFileRefreshListener implements OnRefreshListener {
  final PersonFileActivity activity;

  PersonFileRefreshListener(PersonFileActivity activity) {
    this.activity = activity;
  }

  public void onRefresh(RefreshLayout refreshLayout) {
    refreshLayout.finishRefresh(10000);
    this.activity.requestTeamInfo();
    this.activity.requestPersonInfo();
  }
}
