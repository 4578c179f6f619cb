/*
 * Closes ShowPriceActivity when the top bar's left button is clicked, by calling finish() on the
 * activity passed to the constructor.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

/** ShowPriceActivity's back button: closes the screen. */
class TopbarLeftListener implements Topbar.OnTopbarLeftClickListener {
    final ShowPriceActivity activity;

    TopbarLeftListener(ShowPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        activity.finish();
    }
}
