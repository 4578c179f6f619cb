/*
 * Handles taps on child views inside an order row. It first points fragment.orderList at the
 * adapter's current data so the position matches. Only the grab-order button then opens that
 * order's detail; other child ids are ignored.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;

class GetOrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GetOrderFragment fragment;

    GetOrderItemChildClickListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.orderList = adapter.getData();
        switch (view.getId()) {
            case R.id.orderIitm_btn_grabOrder:
                fragment.openOrderDetail(position);
                break;
            default:
                break;
        }
    }
}
