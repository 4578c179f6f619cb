package com.lorvito.wannengxiaoge.activity;

import android.view.View;

/**
 * Register step 2, picture source sheet, "cancel": closes the sheet.
 */
class ImageSourceCancelListener implements View.OnClickListener {
    final RegisterTwo activity;

    /**
     * The view is ignored; every close goes through dismissDialog, and nothing is started for any
     * slot.
     */
    ImageSourceCancelListener(RegisterTwo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDialog();
    }
}
