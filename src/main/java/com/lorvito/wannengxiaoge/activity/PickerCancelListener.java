/*
 * Cancel button in the custom picker layout: closes the activity's picker without returning the
 * selection.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PickerCancelListener implements android.view.View.OnClickListener {

  final PickerLayoutListener parent;

  PickerCancelListener(PickerLayoutListener parent) {
    this.parent = parent;
  }

  @Override
  public void onClick(View v) {
    parent.activity.pickerView.dismiss();
  }
}
