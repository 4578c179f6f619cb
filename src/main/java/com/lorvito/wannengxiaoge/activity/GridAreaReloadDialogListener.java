/*
 * Handles the positive button of the grid-area confirm dialog. It dismisses the shared
 * confirmDialog first and then calls submitGrids on the activity.
 */
package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GridAreaReloadDialogListener implements CustomDialog.PositiveCallback {
    final GridAreaActivity activity;

    GridAreaReloadDialogListener(GridAreaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.confirmDialog.dismiss();
        activity.submitGrids();
    }
}
