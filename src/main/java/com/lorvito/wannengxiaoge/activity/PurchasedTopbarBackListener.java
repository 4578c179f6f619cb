/*
 * Back button of GoodsPurchasedActivity's top bar: it first asks agentWeb to go back a page and
 * finishes the activity only when back returns false.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.view.Topbar;

/**
 * 回退
 */
class PurchasedTopbarBackListener implements Topbar.OnTopbarLeftClickListener {
    final GoodsPurchasedActivity activity;

    PurchasedTopbarBackListener(GoodsPurchasedActivity activity) {
        this.activity = activity;
    }

    /**
     * 回调
     * 回退到上一个网页
     */
    @Override
    public void onLeftClick() {
        if (!this.activity.agentWeb.back()) {
            this.activity.finish();
        }
    }
}
