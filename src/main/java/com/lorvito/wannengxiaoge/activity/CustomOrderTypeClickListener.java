/*
 * Click handler on GiftGoodsDetailActivity that opens CustormOrderAddActivity with a fixed set of
 * extras describing an "other" order, once checkCardStatus passes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormOrderAddActivity;

class CustomOrderTypeClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    CustomOrderTypeClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if(!this.activity.checkCardStatus()) return;
        Intent intent = new Intent();
        intent.setClass(this.activity, CustormOrderAddActivity.class);
        // The extras are from=1, type=2, name "其它" (other), id 0L and payWay 1; id is put as a
        // long, so an int getter on the receiving side would not find it.
        intent.putExtra("from", 1);
        intent.putExtra("type", 2);
        intent.putExtra("name", "其它");
        intent.putExtra("id", 0L);
        intent.putExtra("payWay", 1);
        this.activity.startActivity(intent);
    }
}
