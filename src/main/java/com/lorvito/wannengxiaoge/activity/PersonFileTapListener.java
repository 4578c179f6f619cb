/*
 * Click handler whose only effect is calling PersonFileActivity.dismissDialog, which closes the
 * open dialog.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PersonFileTapListener implements View.OnClickListener {
  final PersonFileActivity activity;

  PersonFileTapListener(PersonFileActivity activity) {
    this.activity = activity;
  }

  public void onClick(View view) {
    this.activity.dismissDialog();
  }
}
