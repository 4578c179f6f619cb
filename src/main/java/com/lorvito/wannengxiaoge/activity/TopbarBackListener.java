/*
 * Top bar back button: goes back in the web history when agentWeb.back() returns true, and
 * otherwise finishes the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class TopbarBackListener implements Topbar.OnTopbarLeftClickListener {

    final WebShowActivity activity;

    TopbarBackListener(WebShowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        if (!activity.agentWeb.back()) {
            activity.finish();
        }
    }
}
