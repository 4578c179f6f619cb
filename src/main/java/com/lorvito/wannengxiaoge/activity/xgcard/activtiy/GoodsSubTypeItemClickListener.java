/*
 * Handles taps on the second-level category list. It highlights the tapped item and requests that
 * item's third-level list, using selectedSortThree as a busy flag so new taps are refused until a
 * response callback clears it.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GoodsSubTypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CustormOrderGoodsActivity activity;

    GoodsSubTypeItemClickListener(CustormOrderGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapret, View view, int position) {
        if (activity.selectedSortThree == 0) {
            //二级分类选中
            activity.selectedSortTwo = position;
            activity.sortTwoAdapter.setSelectedPosition(activity.selectedSortTwo);
            // Setting the same list again makes the adapter redraw with the new highlight.
            activity.sortTwoAdapter.setNewData(activity.sortTwoList);

            //二级分类拉取数据
            activity.loadSortThree(activity.sortTwoList.get(position).getServiceTypeId());
            activity.selectedSortThree = 1;
        } else {
            // Any tap while the flag is 1 only shows this toast.
            activity.showToast("你点的太快啦");
        }
    }
}
