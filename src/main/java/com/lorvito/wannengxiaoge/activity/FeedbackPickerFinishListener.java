/*
 * Confirms the feedback category picker: returnData hands the current choice to the options-select
 * listener before dismiss closes the picker.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class FeedbackPickerFinishListener implements View.OnClickListener {
  final FeedbackPickerLayout layout;

  FeedbackPickerFinishListener(FeedbackPickerLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onClick(View v) {
    layout.activity.categoryPicker.returnData();
    layout.activity.categoryPicker.dismiss();
  }
}
