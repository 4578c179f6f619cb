/*
 * Positive button of the dialog ExpandOrderCallback shows for result "190"; it just closes the
 * host's grabDialog.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class ConfirmDialogAction implements CustomDialog.PositiveCallback {
    final ExpandOrderCallback outer;
    ConfirmDialogAction(ExpandOrderCallback eo){
        outer=eo;
    }
    @Override
    public void onConfirm() {
        outer.host.grabDialog.dismiss();
    }
}
