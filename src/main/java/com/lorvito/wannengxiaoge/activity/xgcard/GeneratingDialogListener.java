/*
 * Confirm handler for the card-generating prompt. It closes the dialog held on the activity, then
 * finishes the activity without setting a result.
 */
package com.lorvito.wannengxiaoge.activity.xgcard;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class GeneratingDialogListener implements CustomDialog.PositiveCallback {

  final CardSaveCallback owner;

  GeneratingDialogListener(CardSaveCallback owner) {
    this.owner = owner;
  }

  @Override public void onConfirm() {
    owner.activity.dialog.dismiss();
    owner.activity.finish();
  }
}
