/*
 * Finish-button listener in the reason picker's custom layout; it commits the current choice and
 * closes the picker.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PickerFinishClickListener2 implements View.OnClickListener {
    final FeedbackPickerLayoutListener pickerListener;

    PickerFinishClickListener2(FeedbackPickerLayoutListener pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public void onClick(View v) {
        // returnData runs before dismiss, so the selection reaches the select listener while the
        // picker is still open.
        pickerListener.activity.pickerView.returnData();
        pickerListener.activity.pickerView.dismiss();
    }
}
