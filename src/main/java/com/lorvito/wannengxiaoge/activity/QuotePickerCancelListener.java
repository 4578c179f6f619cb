/*
 * Closes the quote screen's category picker without returning a selection, reaching the activity
 * through its layout.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class QuotePickerCancelListener implements View.OnClickListener {
  final QuotePickerLayout layout;

  QuotePickerCancelListener(QuotePickerLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onClick(View v) {
    layout.activity.categoryPicker.dismiss();
  }
}
