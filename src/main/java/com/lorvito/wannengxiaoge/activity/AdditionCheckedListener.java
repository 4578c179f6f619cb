/*
 * Shows the addition list on the confirm screen while its toggle is checked, and hides it when
 * unchecked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.CompoundButton;

class AdditionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ConfirmActivity activity;

    AdditionCheckedListener(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.additionRv.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden list gives up its space in the layout.
            this.activity.additionRv.setVisibility(View.GONE);
        }
    }
}
