/*
 * Routes taps on the refuse and accept buttons inside a row to the fragment's acceptOrder: action
 * "2" for refuse, "1" for accept, each with the row's id as a string.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;

class AppointChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    private final AppointFragment fragment;

    AppointChildClickListener(AppointFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Re-reading the adapter's data keeps position pointing into the list actually on screen.
        fragment.orders = adapter.getData();
        String orderId = "" + fragment.orders.get(position).getId();
        switch (view.getId()) {
            case R.id.appoint_btn_refuse_Order:
                fragment.acceptOrder("2", orderId);
                break;
            case R.id.appoint_btn_accept_order:
                fragment.acceptOrder("1", orderId);
                break;
            default:
                break;
        }
    }
}
