/*
 * Confirm button handler for TransferOrderActivity's custom picker. It tells pickerView to deliver
 * the current selection, then closes it.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class TransferOrderPickerButtonListener implements View.OnClickListener {
    final TransferOrderPickerListener parent;

    TransferOrderPickerButtonListener(TransferOrderPickerListener transferOrderPickerListener) {
        parent = transferOrderPickerListener;
    }

    @Override
    public void onClick(View view) {
        // returnData runs before dismiss so the choice is delivered while the picker is still
        // active.
        parent.activity.pickerView.returnData();
        parent.activity.pickerView.dismiss();
    }
}
