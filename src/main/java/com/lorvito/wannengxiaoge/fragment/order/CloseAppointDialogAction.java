/*
 * Negative-button action that closes the confirmDialog owned by the AccountBondCallback's fragment
 * and does nothing else.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CloseAppointDialogAction implements CustomDialog.NegativeCallback{
    final AccountBondCallback outer;
    CloseAppointDialogAction(AccountBondCallback geto){
        outer=geto;
    }

    @Override public void onCancel() {
        outer.fragment.confirmDialog.dismiss();
    }
}
