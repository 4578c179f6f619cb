/*
 * Retry tap on the empty view that acts only while emptyView.getState() returns 2. It then shows
 * loading, resets currentPage to 1, and reloads notices with "3".
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class RecruitmentEmptyClickListener implements View.OnClickListener {
  final RecruitmentActivity activity;

  RecruitmentEmptyClickListener(RecruitmentActivity activity) {
    this.activity = activity;
  }

  public void onClick(View v) {
    if (this.activity.emptyView.getState() == 2) {
      this.activity.emptyView.showLoading();
      this.activity.currentPage = 1;
      this.activity.loadNotices("3");
    }
  }
}
