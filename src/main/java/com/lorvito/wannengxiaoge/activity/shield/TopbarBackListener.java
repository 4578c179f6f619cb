package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.view.Topbar;

/** The shield end-repair screen's back button: closes the screen. */
class TopbarBackListener implements Topbar.OnTopbarLeftClickListener {
    final EndRepairActivity activity;

    TopbarBackListener(EndRepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        // Closes the screen straight away, with no confirmation step.
        activity.finish();
    }
}
