/*
 * Item click listener for a list in CustormOrderGoodsActivity. Its handler body is empty, so
 * tapping an item there triggers nothing.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class EmptyItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final CustormOrderGoodsActivity activity;

    EmptyItemClickListener(CustormOrderGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
    }
}
