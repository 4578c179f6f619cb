package com.lorvito.wannengxiaoge.adapter;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class CardDialogConfirmListener implements CustomDialog.NegativeCallback {
    final CardDetailCallback parent;

    CardDialogConfirmListener(CardDetailCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onCancel() {
        // Reads adapter.customDialog when tapped, so it dismisses whichever dialog was built last.
        parent.adapter.customDialog.dismiss();
    }
}
