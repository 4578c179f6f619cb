package com.lorvito.wannengxiaoge.activity;

import android.view.View;

class PickerCancelClickListener implements View.OnClickListener {
    /**
     * Parent anonymous class reference
     */
    final ReasonPickerLayoutListener parent;

    /**
     * @param parent Parent anonymous class reference
     */
    PickerCancelClickListener(ReasonPickerLayoutListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Cancel calls only h() and skips a(), unlike the finish button.
        parent.activity.pickerView.dismiss();
    }
}
