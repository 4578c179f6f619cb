/*
 * Cancel action for the dialog ExpandItemChildClickListener shows when cardStatus is 4; it only
 * closes the fragment's confirmDialog.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DismissGrabDialogAction implements CustomDialog.NegativeCallback {
    final ExpandItemChildClickListener outer;

    DismissGrabDialogAction(ExpandItemChildClickListener eic){
        outer=eic;
    }
    @Override public void onCancel() {
        outer.fragment.confirmDialog.dismiss();
    }
}
