/*
 * Handles the top bar's left button by finishing the confirm screen, returning to whichever screen
 * opened it.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import com.lorvito.wannengxiaoge.view.Topbar;

class BackClickListener implements Topbar.OnTopbarLeftClickListener {
    final ConfirmActivity activity;

    BackClickListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
