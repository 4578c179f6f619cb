/*
 * Cancel action of the dialog ExpandOrderCallback shows for result "20"; it only dismisses the
 * host's grabDialog.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DismissStudyDialogAction implements CustomDialog.NegativeCallback {
    final ExpandOrderCallback outer;
    DismissStudyDialogAction(ExpandOrderCallback eo){
        outer=eo;
    }

    @Override
    public void onCancel() {
        outer.host.grabDialog.dismiss();
    }
}
