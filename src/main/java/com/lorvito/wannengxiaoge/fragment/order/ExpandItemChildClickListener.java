/*
 * Handles button taps inside ExpandFragment list rows: it refreshes the fragment's orders from the
 * adapter, takes the tapped row's id, and either starts the grab confirmation or builds a dialog
 * in the fragment's shared confirmDialog field. The dialog's actions receive this listener and
 * reach the fragment through it.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvito.wannengxiaoge.R;
import com.lorvito.wannengxiaoge.utils.CustomDialog;

class ExpandItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener{
    final ExpandFragment fragment;
    ExpandItemChildClickListener(ExpandFragment instance){
        fragment=instance;
    }

    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        fragment.orders = adapter.getData();
        String orderId = ""+ fragment.orders.get(position).getId();
        // Taps on any other child view match no case and do nothing.
        switch (view.getId()) {
            case R.id.orderIitm_btn_grabOrder://抢单
                fragment.showGrabConfirm(orderId);
                break;
            case R.id.orderIitm_btn_appointOrder://预约
                // With cardStatus 4 the dialog shows the message saved by CardStatusCallback and
                // its confirm opens GiftGoodsActivity; otherwise the confirm dispatches the tapped
                // order through AssignOrderAction.
                if(fragment.cardStatus==4) {
                    fragment.confirmDialog = null;
                    fragment.confirmDialog = new CustomDialog(fragment.getActivity(), "温馨提示", fragment.expiredMessage, 1, "去开通", "取消");
                    fragment.confirmDialog.setNegativeCallback(new DismissGrabDialogAction(this));
                    fragment.confirmDialog.setPositiveCallback(new StartGiftGoodsAction(this));
                    fragment.confirmDialog.buildTimeDialog();
                    fragment.confirmDialog.show();
                }
                else {
                    fragment.confirmDialog = null;
                    fragment.confirmDialog = new CustomDialog(fragment.getActivity(), "订单派出后可由平台其它师傅接单，您将获取订单20%佣金（不包含材料费）",
                            2, "进行派单", "取消");
                    fragment.confirmDialog.setNegativeCallback(new DismissAssignDialogAction(this));
                    fragment.confirmDialog.setPositiveCallback(new AssignOrderAction(this,orderId));
                    fragment.confirmDialog.buildFeedbackDialog();
                    fragment.confirmDialog.show();
                }
                break;
        }
    }
}
