/*
 * Dialog button handler that only dismisses the activity's dialog, without submitting anything.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class SubmitClickListener2 implements android.view.View.OnClickListener {

  final EndRepairActivity activity;

  SubmitClickListener2(EndRepairActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.dismissDialog();
  }
}
