/*
 * Closes the card picker without returning the selection, so no option-select callback runs.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PickerCancelClickListener3 implements View.OnClickListener {
    final GiftBagSurePickerLayout pickerListener;

    PickerCancelClickListener3(GiftBagSurePickerLayout pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public void onClick(View v) {
        this.pickerListener.activity.cardPicker.dismiss();
    }
}
