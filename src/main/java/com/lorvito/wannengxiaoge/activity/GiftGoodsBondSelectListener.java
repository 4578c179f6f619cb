/*
 * Keeps exactly one bond chosen when a bond row is tapped, and stores that bond as the activity's
 * selectedCash.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class  GiftGoodsBondSelectListener implements BaseQuickAdapter.OnItemClickListener {
    final GiftGoodsActivity activity;

    GiftGoodsBondSelectListener(GiftGoodsActivity giftGoodsActivity) {
        this.activity = giftGoodsActivity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int postion) {
        // Only the tapped row is marked chosen and all others are cleared; for example, tapping
        // row 1 of three gives false, true, false. The full list is then handed back to the
        // adapter so it redraws.
        for (int i = 0; i < this.activity.cashList.size(); i++) {
            if (i == postion) {
                this.activity.cashList.get(i).setChoose(true);
                this.activity.selectedCash = this.activity.cashList.get(i);
            } else {
                this.activity.cashList.get(i).setChoose(false);
            }
        }
        this.activity.cashAdapter.setNewData(this.activity.cashList);
    }
}
