/*
 * Opens the detail screen for a tapped order row. It reads the order from the fragment's adapter
 * data at the clicked position and passes its id as a string extra.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.fragment.order;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.activity.xgcard.activtiy.OrderDetailActivity;
import com.lorvito.wannengxiaoge.bean.XgOrderAllBean;

final class OrderAllItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final XgOrderAllFragment fragment;

    OrderAllItemClickListener(XgOrderAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        XgOrderAllBean.XgOrder order = (XgOrderAllBean.XgOrder) fragment.adapter.getData().get(position);
        int orderId = order.getId();
        Intent intent = new Intent();
        intent.putExtra("orderId", orderId + "");
        intent.setClass(fragment.getActivity(), OrderDetailActivity.class);
        // Request code 0 equals the fragment's REQUEST_ORDER_DETAIL, so when the detail screen
        // returns RESULT_OK the list reloads from page 1.
        fragment.startActivityForResult(intent, 0);
    }
}
