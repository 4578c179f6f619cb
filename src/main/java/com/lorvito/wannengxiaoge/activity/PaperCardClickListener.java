/*
 * Click handler on GiftGoodsDetailActivity that records a "paper_card" analytics event via
 * MobclickAgent and opens PaperCardActivity, once checkCardStatus passes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.PaperCardActivity;
import com.umeng.analytics.MobclickAgent;

class PaperCardClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    PaperCardClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // A false card status returns before the event is logged, so blocked taps are not counted.
        if(!this.activity.checkCardStatus()) return;
        MobclickAgent.onEvent(this.activity, "paper_card");
        Intent intent = new Intent(this.activity, PaperCardActivity.class);
        this.activity.startActivity(intent);
    }
}
