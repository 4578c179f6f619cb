/*
 * Confirms the quote category picker: returnData passes the current choice to the options-select
 * listener, then dismiss closes it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class QuotePickerFinishListener implements View.OnClickListener {
  final QuotePickerLayout layout;

  QuotePickerFinishListener(QuotePickerLayout layout) {
    this.layout = layout;
  }

  @Override
  public void onClick(View v) {
    layout.activity.categoryPicker.returnData();
    layout.activity.categoryPicker.dismiss();
  }
}
