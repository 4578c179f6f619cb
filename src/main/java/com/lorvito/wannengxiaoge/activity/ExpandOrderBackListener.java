/*
 * Top-bar back handler for ExpandOrderDetailActivity that always finishes the activity, setting
 * RESULT_OK first only when its expanded flag is true.
 */
package com.lorvito.wannengxiaoge.activity;

import android.app.Activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class ExpandOrderBackListener implements Topbar.OnTopbarLeftClickListener {
    final ExpandOrderDetailActivity activity;

    ExpandOrderBackListener (ExpandOrderDetailActivity target) {
        this.activity = target;
    }

    @Override
    public void onLeftClick() {
        if (activity.expanded) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }
}
