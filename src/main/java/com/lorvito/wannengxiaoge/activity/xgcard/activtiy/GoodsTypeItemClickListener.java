/*
 * Handles taps on the first-level category list. When no request is pending (selectedSortThree is
 * 0), it selects the item, requests its second-level list and marks a request as pending;
 * otherwise it shows a toast.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CustormOrderGoodsActivity activity;

    GoodsTypeItemClickListener(CustormOrderGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapret, View view, int position) {
        if (activity.selectedSortThree == 0) {
            //一级分类选中
            activity.selectedSortOne = position;
            // Resets the second-level choice so the next second-level list starts at index 0.
            activity.selectedSortTwo = 0;

            activity.loadSortTwo(activity.sortOneList.get(position).getId());
            activity.sortOneAdapter.setSelectedPosition(activity.selectedSortOne);
            activity.sortOneAdapter.setNewData(activity.sortOneList);
            activity.selectedSortThree = 1;
        } else {
            activity.showToast("你点的太快啦");
        }
    }
}
