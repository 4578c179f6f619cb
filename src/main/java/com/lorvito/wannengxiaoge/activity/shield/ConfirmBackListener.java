/*
 * Closes the confirm screen by finishing ConfirmActivity when the top bar's left button is tapped.
 */
package com.lorvito.wannengxiaoge.activity.shield;

import com.lorvito.wannengxiaoge.view.Topbar;

class ConfirmBackListener implements Topbar.OnTopbarLeftClickListener {
    final ConfirmActivity activity;

    ConfirmBackListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
