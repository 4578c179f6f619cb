/*
 * Top-bar left-button handler that finishes the confirm screen, returning to the activity beneath
 * it.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class TopbarBackListener2 implements Topbar.OnTopbarLeftClickListener {
    final ConfirmActivity activity;

    TopbarBackListener2(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onLeftClick() {
        this.activity.finish();
    }
}
