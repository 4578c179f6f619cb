package com.lorvito.wannengxiaoge.utils;

import android.app.Dialog;
import android.view.View;

/** The advert dialog's close mark (DialogUtils1.createAdvertDialog): closes the dialog. */
class AdvertCloseListener implements View.OnClickListener {
    final Dialog dialog;

    AdvertCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // This is a dismiss, not a cancel, so a cancel listener on the dialog does not run.
        dialog.dismiss();
    }
}
