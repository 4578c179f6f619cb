/*
 * When run, shows the recommend screen's progress popup anchored below the top bar and then starts
 * requestRecommendInfo, so the popup is up before the request begins.
 */
package com.lorvito.wannengxiaoge.activity;

class ShowSharePopupRunnable implements Runnable {
    final RecommendActivity activity;

    ShowSharePopupRunnable(RecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressPopup.showAsDropDown(activity.topbar);
        activity.requestRecommendInfo();
    }
}
