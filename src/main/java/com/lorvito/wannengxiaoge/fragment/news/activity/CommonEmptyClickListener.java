/*
 * Lets a tap on CommonNewsActivity's empty view retry the notice request: from the error state it
 * shows loading, resets to the first page and asks again.
 */
package com.lorvito.wannengxiaoge.fragment.news.activity;

import android.view.View;

class CommonEmptyClickListener implements View.OnClickListener {
    final CommonNewsActivity activity;

    CommonEmptyClickListener(CommonNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int state = activity.emptyView.getState();
        // retry only from the error state
        if (state == 2) {
            activity.emptyView.showLoading();
            activity.currentPage = 1;
            activity.requestNews("2");
        }
    }
}
