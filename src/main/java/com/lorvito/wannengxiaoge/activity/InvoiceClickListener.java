/*
 * Click handler on GiftGoodsDetailActivity that records an "invoice" analytics event through
 * MobclickAgent and opens InvoiceActivity, once checkCardStatus passes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.InvoiceActivity;
import com.umeng.analytics.MobclickAgent;

class InvoiceClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    InvoiceClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        // When checkCardStatus returns false nothing is logged or opened, so the event counts only
        // allowed taps.
        if(!this.activity.checkCardStatus()) return;
        Intent intent = new Intent();
        MobclickAgent.onEvent(this.activity, "invoice");
        intent.setClass(this.activity, InvoiceActivity.class);
        this.activity.startActivity(intent);
    }
}
