/*
 * Cancel action of the dialog ExpandOrderCallback shows for result "16"; it closes the host's
 * grabDialog and nothing more.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DismissMarginDialogAction implements CustomDialog.NegativeCallback {
    final ExpandOrderCallback outer;
    DismissMarginDialogAction(ExpandOrderCallback eo){
        outer=eo;
    }
    @Override
    public void onCancel() {
        outer.host.grabDialog.dismiss();
    }
}
