/*
 * Shows the title bar of the gift-goods screen only once the scroll view has left the top.
 * View.OnScrollChangeListener requires API 23 or later.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class GiftGoodsScrollListener implements View.OnScrollChangeListener {
    final GiftGoodsActivity activity;

    GiftGoodsScrollListener(GiftGoodsActivity giftGoodsActivity) {
        this.activity = giftGoodsActivity;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollx, int oldScrolly) {
        // Reads the scroll view's own offset rather than the callback arguments.
        if (this.activity.scrollView.getScrollY() == 0) {
            // An offset of exactly 0 hides the bar; any scroll, even 1 pixel, shows it.
            this.activity.rl_title.setVisibility(View.GONE);
        } else {
            this.activity.rl_title.setVisibility(View.VISIBLE);
        }
    }
}
