/*
 * Cancel-button listener in the reason picker's custom layout; it closes the picker without
 * calling returnData.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PickerCancelClickListener2 implements View.OnClickListener {
    final FeedbackPickerLayoutListener pickerListener;

    PickerCancelClickListener2(FeedbackPickerLayoutListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public void onClick(View v) {
        // Reaches the picker through FeedbackPickerLayoutListener's activity field.
        pickerListener.activity.pickerView.dismiss();
    }
}
