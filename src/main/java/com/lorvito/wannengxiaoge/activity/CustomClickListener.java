/*
 * Click handler on GiftGoodsDetailActivity that opens CustormActivity, but only when the
 * activity's checkCardStatus returns true; otherwise the tap does nothing here.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.CustormActivity;

class CustomClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    CustomClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if(!this.activity.checkCardStatus()) return;
        // A plain explicit Intent with no extras, so the target gets no data from this screen.
        Intent intent = new Intent();
        intent.setClass(this.activity, CustormActivity.class);
        this.activity.startActivity(intent);
    }
}
