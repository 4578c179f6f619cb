/*
 * Confirm button of the reason picker: returnData runs before dismiss, so the current choice is
 * reported while the picker is still showing, and the picker then closes.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PickerFinishClickListener implements View.OnClickListener {
    /**
     * Parent anonymous class reference
     */
    final ReasonPickerLayoutListener parent;

    /**
     * @param parent Parent anonymous class reference
     */
    PickerFinishClickListener(ReasonPickerLayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.activity.pickerView.returnData();
        parent.activity.pickerView.dismiss();
    }
}
