/*
 * Finish button of the custom city picker: returnData passes the current wheel positions to the
 * select listener, and only then does dismiss close the picker.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class PickerConfirmClickListener implements View.OnClickListener {
    final PickerCustomLayout owner;

    PickerConfirmClickListener(PickerCustomLayout owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        owner.activity.cityPicker.returnData();
        owner.activity.cityPicker.dismiss();
    }
}
