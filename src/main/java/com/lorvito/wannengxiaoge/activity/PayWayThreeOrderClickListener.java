/*
 * Click handler on GiftGoodsDetailActivity that opens CustormOrderAddActivity for an "other" order
 * with payWay 3, once checkCardStatus passes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;

class PayWayThreeOrderClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    PayWayThreeOrderClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if(!this.activity.checkCardStatus()) return;
        Intent intent = new Intent();
        // The extras are from=2, name "其它" (other), id 0L as a long and payWay 3; unlike
        // CustomOrderTypeClickListener, no "type" extra is sent.
        intent.putExtra("from", 2);
        intent.putExtra("name", "其它");
        intent.putExtra("id", 0L);
        intent.putExtra("payWay", 3);
        intent.setClass(this.activity, CustormOrderAddActivity.class);
        this.activity.startActivity(intent);
    }
}
