/*
 * Topbar left-button handler that finishes ChangePwTwoActivity, so pressing back in the top bar
 * returns to the previous screen.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class ChangePwTwoBackListener implements Topbar.OnTopbarLeftClickListener {
    final ChangePwTwoActivity activity;

    ChangePwTwoBackListener(ChangePwTwoActivity changePwTwoActivity) {
        this.activity = changePwTwoActivity;
    }

    @Override
    public void onLeftClick() {
        this.activity.finish();
    }
}
