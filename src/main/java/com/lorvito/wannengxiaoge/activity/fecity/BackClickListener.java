/*
 * Closes the ConfirmActivity it was built with, by calling finish, when the top bar's left button
 * is tapped.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import com.lorvito.wannengxiaoge.view.Topbar;

class BackClickListener implements Topbar.OnTopbarLeftClickListener {
    final ConfirmActivity activity;

    BackClickListener(ConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
