/*
 * Negative-button action bound directly to ExpandFragment that closes its grabDialog, with no
 * outer callback in between.
 */
package com.lorvito.wannengxiaoge.fragment.order;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class DismissExpandDialogAction implements CustomDialog.NegativeCallback{
    final ExpandFragment fragment;
    DismissExpandDialogAction(ExpandFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public void onCancel() {
        fragment.grabDialog.dismiss();
    }
}
