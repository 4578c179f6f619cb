/*
 * Confirm handler for the save-success prompt: it closes the activity's dialog, then acts on the
 * activity's origin value.
 */
package com.lorvito.wannengxiaoge.activity.xgcard;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

class SaveSuccessListener implements CustomDialog.PositiveCallback {
  final CardSaveCallback owner;

  SaveSuccessListener(CardSaveCallback owner) {
    this.owner = owner;
  }

  @Override public void onConfirm() {
    owner.activity.dialog.dismiss();
    // Origins 1 and 2 just finish. Origin 3 first sets result code 1 for the caller. Any other
    // origin leaves the screen open.
    if (owner.activity.origin == 1 || owner.activity.origin == 2) {
      owner.activity.finish();
    } else if (owner.activity.origin == 3) {
      owner.activity.setResult(1);
      owner.activity.finish();
    }
  }
}
