/*
 * The top-bar left button steps back in the embedded web history; when agentWeb.back() returns
 * false, the activity finishes instead.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class LeaseInfoTopbarListener implements Topbar.OnTopbarLeftClickListener {

    final LeaseInfoActivity activity;

    LeaseInfoTopbarListener(LeaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        if (!activity.agentWeb.back()) {
            activity.finish();
        }
    }
}
