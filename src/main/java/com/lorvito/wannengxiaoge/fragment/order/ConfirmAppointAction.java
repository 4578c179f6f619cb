/*
 * Positive-button action that closes the shared confirmDialog and loads order detail using the
 * userId held by the AccountBondCallback.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class ConfirmAppointAction implements CustomDialog.PositiveCallback{
    final AccountBondCallback outer;
    ConfirmAppointAction(AccountBondCallback geto){
        outer =geto;
    }
    @Override public void onConfirm() {
        outer.fragment.confirmDialog.dismiss();
        outer.fragment.loadOrderDetail(outer.userId);
    }
}
