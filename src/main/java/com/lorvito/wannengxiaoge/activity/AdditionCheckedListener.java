package com.lorvito.wannengxiaoge.activity;

import android.widget.CompoundButton;

/**
 * Shows additionRv while checked; unchecked uses 8 (View.GONE), so the list also gives up its
 * layout space.
 */
class AdditionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ConfirmActivity activity;

    AdditionCheckedListener(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.additionRv.setVisibility(0);
        } else {
            this.activity.additionRv.setVisibility(8);
        }
    }
}
