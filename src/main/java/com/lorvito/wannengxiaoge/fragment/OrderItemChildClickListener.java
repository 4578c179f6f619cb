/*
 * Routes button taps inside HomeFragment's order list items. Each tap first records the tapped
 * order's id in the fragment's cardId, which the accept, refuse and dispatch paths use. Dispatch
 * opens the shared confirmDialog with the Appoint listeners when cardState is 1, and otherwise a
 * feature-not-open prompt with the Open listeners. Grab opens the order detail.
 */
package com.lorvito.wannengxiaoge.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class OrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final HomeFragment fragment;

    OrderItemChildClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // adapter.getData is stored in orderList so position indexes the list being shown. The id
        // is turned into a string by concatenation.
        this.fragment.orderList = adapter.getData();
        this.fragment.cardId = this.fragment.orderList.get(position).getId() + "";
        switch (view.getId()) {
            case R.id.appoint_btn_accept_order:
                // acceptOrder receives "1" for accept and "2" for refuse, together with the stored
                // id.
                this.fragment.acceptOrder("1", this.fragment.cardId);
                return;
            case R.id.appoint_btn_refuse_Order:
                this.fragment.acceptOrder("2", this.fragment.cardId);
                return;
            case R.id.orderIitm_btn_appointOrder:
                if (this.fragment.cardState == 1) {
                    // A new dialog is built for each tap, so its callbacks are bound to this
                    // listener and to the cardId just stored.
                    this.fragment.confirmDialog = null;
                    this.fragment.confirmDialog = new CustomDialog(this.fragment.getActivity(), "订单派出后可由平台其它师傅接单，您将获取订单20%佣金（不包含材料费）", 2, "进行派单", "取消");
                    this.fragment.confirmDialog.setNegativeCallback(new AppointCancelListener(this));
                    this.fragment.confirmDialog.setPositiveCallback(new AppointConfirmListener(this));
                    this.fragment.confirmDialog.buildFeedbackDialog();
                    this.fragment.confirmDialog.show();
                    return;
                }
                // Any cardState other than 1 reaches this prompt, including the states 2 to 5 set
                // by the card-status callback.
                this.fragment.confirmDialog = null;
                this.fragment.confirmDialog = new CustomDialog(this.fragment.getActivity(), "温馨提示", "功能暂未开通", 1, "去开通", "取消");
                this.fragment.confirmDialog.setNegativeCallback(new OpenCancelListener(this));
                this.fragment.confirmDialog.setPositiveCallback(new OpenConfirmListener(this));
                this.fragment.confirmDialog.buildTimeDialog();
                this.fragment.confirmDialog.show();
                return;
            case R.id.orderIitm_btn_grabOrder:
                // The grab button passes the list position rather than the stored id.
                this.fragment.openOrderDetail(position);
                return;
            default:
                return;
        }
    }
}
