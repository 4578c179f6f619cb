/*
 * Item tap handler for CardVipActivity's goods list that opens GiftGoodsDetailActivity for the
 * tapped entry, sending its id, a type of 1 and the activity's current vipState as isHaveCard.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.GiftGoodsDetailActivity;

class CardVipGiftDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CardVipActivity activity;

    CardVipGiftDetailItemClickListener(CardVipActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Entries with a null or empty detail URL ignore the tap; position indexes goodsList
        // directly, so the adapter must show that same list.
        if (!TextUtils.isEmpty(activity.goodsList.get(position).getDetailUrl())) {
            int gid = activity.goodsList.get(position).getId();
            Intent intent = new Intent(activity, GiftGoodsDetailActivity.class);
            intent.putExtra("", gid);
            intent.putExtra("type", 1);
            intent.putExtra("isHaveCard", activity.vipState);
            activity.startActivity(intent);
        }
    }
}
