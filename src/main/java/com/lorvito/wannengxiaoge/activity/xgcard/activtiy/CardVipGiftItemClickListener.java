/*
 * Item tap handler for CardVipActivity's goods list that opens GiftGoodsDetailActivity with only
 * the tapped entry's id, without the type and card-state extras the other gift listener adds.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.GiftGoodsDetailActivity;

class CardVipGiftItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CardVipActivity activity;

    CardVipGiftItemClickListener(CardVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps on entries whose detail URL is null or empty do nothing.
        if (!TextUtils.isEmpty(activity.goodsList.get(position).getDetailUrl())) {
            int gid = activity.goodsList.get(position).getId();
            Intent intent = new Intent(activity, GiftGoodsDetailActivity.class);
            intent.putExtra("", gid);
            activity.startActivity(intent);
        }
    }
}
