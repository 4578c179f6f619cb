/*
 * Opens the detail for a tapped order row. It first points fragment.orderList at the adapter's
 * data so that position indexes the list the row came from.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class GetOrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final GetOrderFragment fragment;

    GetOrderItemClickListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.orderList = adapter.getData();
        fragment.openOrderDetail(position);
    }
}
