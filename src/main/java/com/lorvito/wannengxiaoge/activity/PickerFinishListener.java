/*
 * Finish button in the custom picker layout: returnData reports the current selection before the
 * picker is dismissed, so the order matters.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PickerFinishListener implements android.view.View.OnClickListener {

  final PickerLayoutListener parent;

  PickerFinishListener(PickerLayoutListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.activity.pickerView.returnData();
    parent.activity.pickerView.dismiss();
  }
}
