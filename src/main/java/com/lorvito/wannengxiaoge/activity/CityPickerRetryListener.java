package com.lorvito.wannengxiaoge.activity;

import com.lorvito.wannengxiaoge.utils.CustomDialog;

/**
 * The confirm button only dismisses tipDialog.
 */
class CityPickerRetryListener implements CustomDialog.PositiveCallback {
    final CityPickerActivity activity;

    CityPickerRetryListener(CityPickerActivity cityPickerActivity) {
        this.activity = cityPickerActivity;
    }

    @Override
    public void onConfirm() {
        this.activity.tipDialog.dismiss();
    }
}
