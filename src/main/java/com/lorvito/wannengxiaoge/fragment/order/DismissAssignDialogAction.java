/*
 * Cancel action of the dispatch dialog ExpandItemChildClickListener shows when cardStatus is not
 * 4; it only closes confirmDialog.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DismissAssignDialogAction implements CustomDialog.NegativeCallback {
    final ExpandItemChildClickListener outer;

    DismissAssignDialogAction(ExpandItemChildClickListener eic){
        outer=eic;
    }
    @Override public void onCancel() {outer.fragment.confirmDialog.dismiss(); }
}
