package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * Closes the fragment's confirm dialog when it is cancelled.
 */
class DismissDialogListener implements CustomDialog.NegativeCallback{
    /**
     * Holds the fragment so the cancel callback can reach its current confirm dialog.
     */
    final ExpandFragment fragment;
    DismissDialogListener(ExpandFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onCancel() {
        // Dismisses whatever dialog the field refers to when cancel fires.
        fragment.confirmDialog.dismiss();
    }
}
