/*
 * A click handler that only dismisses TransferOrderActivity's pickerView, reaching the activity
 * through panel.activity.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
   final  TransferOrderPickerListener panel;
    RetryClickListener(TransferOrderPickerListener panel) {
        this.panel = panel;
    }
    @Override
    public void onClick(View v) {
        panel.activity.pickerView.dismiss();
    }
}
