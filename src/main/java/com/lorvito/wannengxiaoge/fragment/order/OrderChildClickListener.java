/*
 * Handles taps on the accept and refuse buttons inside a GetOrderFragment list row, calling
 * fragment.acceptOrder with "1" to accept or "2" to refuse, plus the row's order id as a string.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;

class OrderChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final GetOrderFragment fragment;

    OrderChildClickListener(GetOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data replaces appointList before the lookup; taps on any other child view
        // do nothing.
        fragment.appointList = adapter.getData();
        String id = fragment.appointList.get(position).getId() + "";
        switch (view.getId()) {
            case R.id.appoint_btn_accept_order: //接受订单
                fragment.acceptOrder("1", id);
                break;
            case R.id.appoint_btn_refuse_Order: //拒绝订单
                fragment.acceptOrder("2", id);
                break;
        }
    }
}
