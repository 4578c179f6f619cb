/*
 * Cancel button of the custom city picker: it closes cityPicker without calling returnData, so the
 * select listener does not run.
 */
package com.lorvito.wannengxiaoge.activity.xgcard.activtiy;

import android.view.View;

class PickerCancelClickListener implements View.OnClickListener{
    final PickerCustomLayout owner;

    PickerCancelClickListener(PickerCustomLayout owner){
        this.owner=owner;
    }
    @Override
    public void onClick(View v) {
        owner.activity.cityPicker.dismiss();
    }
}
