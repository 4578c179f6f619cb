/*
 * Handles the negative button of the grid-area confirm dialog by dismissing the activity's shared
 * confirmDialog, without submitting anything.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GridAreaDialogDismissListener implements CustomDialog.NegativeCallback {
    final GridAreaActivity activity;

    GridAreaDialogDismissListener(GridAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.confirmDialog.dismiss();
    }
}
