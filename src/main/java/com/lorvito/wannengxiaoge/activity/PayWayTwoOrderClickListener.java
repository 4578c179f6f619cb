/*
 * Click handler on GiftGoodsDetailActivity that opens CustormOrderAddActivity for an "other" order
 * with payWay 2, once checkCardStatus passes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;

class PayWayTwoOrderClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    PayWayTwoOrderClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if(!this.activity.checkCardStatus()) return;
        Intent intent = new Intent();
        // The extras match PayWayThreeOrderClickListener except payWay, which is 2 here; from is 2
        // and no "type" extra is set.
        intent.putExtra("from", 2);
        intent.putExtra("name", "其它");
        intent.putExtra("id", 0L);
        intent.putExtra("payWay", 2);
        intent.setClass(this.activity, CustormOrderAddActivity.class);
        this.activity.startActivity(intent);
    }
}
