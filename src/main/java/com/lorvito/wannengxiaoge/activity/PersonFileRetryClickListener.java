/*
 * Retry handler that puts PersonFileActivity's empty view into loading state and reissues the team
 * and profile requests; the profile callback later replaces that state.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PersonFileRetryClickListener implements View.OnClickListener {
  final PersonFileActivity activity;

  PersonFileRetryClickListener(PersonFileActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    this.activity.emptyView.showLoading();
    this.activity.requestTeamInfo();
    this.activity.requestPersonInfo();
  }
}
