/*
 * Left top-bar button handler that closes OrderStateActivity by calling finish.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

class OrderStateBackListener implements Topbar.OnTopbarLeftClickListener {
    final OrderStateActivity activity;

    OrderStateBackListener(OrderStateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick() {
        this.activity.finish();
    }
}
