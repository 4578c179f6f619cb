/*
 * Top bar back button for LeaseActivity's web page. It steps back in the web history, and finishes
 * the activity when agentWeb.back() returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class LeaseTopbarListener implements Topbar.OnTopbarLeftClickListener {
    final LeaseActivity activity;

    LeaseTopbarListener(LeaseActivity leaseActivity) {
        activity = leaseActivity;
    }

    @Override
    public void onLeftClick() {
        if (!activity.agentWeb.back()) {
            activity.finish();
        }
    }
}
