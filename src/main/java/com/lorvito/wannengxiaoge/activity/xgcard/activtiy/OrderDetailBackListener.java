/*
 * Top-bar back handler that closes OrderDetailActivity, setting RESULT_OK for the caller only when
 * the activity's initialized flag is true; otherwise the activity finishes with no result set.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.app.Activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class OrderDetailBackListener implements Topbar.OnTopbarLeftClickListener {
    final OrderDetailActivity activity;

    OrderDetailBackListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        if (activity.initialized) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }
}
