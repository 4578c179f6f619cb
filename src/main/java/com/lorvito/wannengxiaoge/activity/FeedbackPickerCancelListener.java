/*
 * Closes the feedback category picker without returning a selection, reaching the activity through
 * the layout that installed this listener.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class FeedbackPickerCancelListener implements View.OnClickListener {
  final FeedbackPickerLayout layout;

  FeedbackPickerCancelListener(FeedbackPickerLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onClick(View v) {
    layout.activity.categoryPicker.dismiss();
  }
}
