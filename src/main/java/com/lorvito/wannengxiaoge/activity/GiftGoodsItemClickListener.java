/*
 * Opens the goods detail screen for a tapped item, passing its id as the "id" extra.
 */
package com.lorvito.wannengxiaoge.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GiftGoodsItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftGoodsActivity activity;

    GiftGoodsItemClickListener(GiftGoodsActivity giftGoodsActivity) {
        this.activity = giftGoodsActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
        // Items with a null or empty detail URL do nothing when tapped.
        if (!TextUtils.isEmpty(this.activity.goodsList.get(postion).getDetailUrl())) {
            int id = this.activity.goodsList.get(postion).getId();
            Intent intent = new Intent(this.activity, GiftGoodsDetailActivity.class);
            intent.putExtra("id", id);
            this.activity.startActivity(intent);
        }
    }
}
