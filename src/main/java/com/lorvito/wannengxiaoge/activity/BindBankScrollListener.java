/*
 * Runs on every scroll change. It hides support_bink and title while
 * BindBankActivity.isViewVisible reports look_bank as visible, and shows both views again
 * otherwise. The two views always share one visibility state, so they are never split.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class BindBankScrollListener implements View.OnScrollChangeListener {
    final BindBankActivity activity;

    BindBankScrollListener(BindBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (BindBankActivity.isViewVisible(activity.look_bank, true)) {
            activity.support_bink.setVisibility(View.GONE);
            activity.title.setVisibility(View.GONE);
        }else{
            activity.support_bink.setVisibility(View.VISIBLE);
            activity.title.setVisibility(View.VISIBLE);
        }
    }
}
