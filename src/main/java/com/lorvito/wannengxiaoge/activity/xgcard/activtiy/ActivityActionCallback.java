/* "去实名" in CardGuiNewResultCallback's dialog (createXgCardUrl answered 11: real name first): closes the
 * dialog and asks the server where the real-name step stands (CardGuiNewActivity.requestCardPreview). */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class ActivityActionCallback implements CustomDialog.PositiveCallback {
    final CardGuiNewResultCallback owner;

    ActivityActionCallback(CardGuiNewResultCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // Dismisses before asking the server. owner.activity.dialog has to be the dialog that
        // carries this button.
        owner.activity.dialog.dismiss();
        owner.activity.requestCardPreview();
    }
}
