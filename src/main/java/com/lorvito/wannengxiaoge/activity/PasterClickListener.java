/*
 * Click handler on GiftGoodsDetailActivity that opens PasterActivity, with no extras, only when
 * checkCardStatus returns true.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PasterActivity;

class PasterClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    PasterClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // checkCardStatus runs on every tap, so the status is checked each time rather than cached
        // in this listener.
        if(!this.activity.checkCardStatus()) return;
        Intent intent = new Intent();
        intent.setClass(this.activity, PasterActivity.class);
        this.activity.startActivity(intent);
    }
}
