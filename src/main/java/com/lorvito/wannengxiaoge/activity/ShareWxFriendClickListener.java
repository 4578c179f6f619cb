/*
 * Click handler on GiftGoodsDetailActivity that opens ShareWxFriendActivity with an int extra
 * "type" of 2, once checkCardStatus passes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.view.View;

import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.ShareWxFriendActivity;

class ShareWxFriendClickListener implements View.OnClickListener {
    final GiftGoodsDetailActivity activity;
    
    ShareWxFriendClickListener(GiftGoodsDetailActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(View view) {
        if(!this.activity.checkCardStatus()) return;
        Intent intent = new Intent();
        intent.setClass(this.activity, ShareWxFriendActivity.class);
        // type is stored as an int extra, so the receiving side needs an int getter to read it.
        intent.putExtra("type", 2);
        this.activity.startActivity(intent);
    }
}
