/*
 * Topbar left-button handler that simply finishes ChangePwThreeActivity, returning to the screen
 * below it in the back stack.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class ChangePwThreeBackListener implements Topbar.OnTopbarLeftClickListener {
    final ChangePwThreeActivity activity;

    ChangePwThreeBackListener(ChangePwThreeActivity changePwThreeActivity) {
        this.activity = changePwThreeActivity;
    }

    @Override
    public void onLeftClick() {
        this.activity.finish();
    }
}
