/*
 * Selects a goods variant on the detail screen: only the tapped item stays chosen, its detail
 * images become the activity's detailImages, and showButtons receives its id before the adapter is
 * refreshed.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GiftGoodsDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftGoodsDetailActivity activity;

    GiftGoodsDetailItemClickListener(GiftGoodsDetailActivity giftGoodsDetailActivity) {
        this.activity = giftGoodsDetailActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
        for (int i = 0; i < this.activity.goodsList.size(); i++) {
            if (i == postion) {
                this.activity.goodsList.get(i).setChoose(true);
            } else {
                this.activity.goodsList.get(i).setChoose(false);
            }
        }
        // This reads goodsList at the tapped position, so the position must be a valid index into
        // the list.
        this.activity.detailImages = this.activity.goodsList.get(postion).getDetailUrl();
        this.activity.showButtons(this.activity.goodsList.get(postion).getId());
        this.activity.adapter.setNewData(this.activity.goodsList);
    }
}
