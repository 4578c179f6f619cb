/*
 * Shows the material list on the confirm screen while its toggle is checked, and hides it when
 * unchecked.
 */
package com.lorvito.wannengxiaoge.activity;

import android.view.View;
import android.widget.CompoundButton;

class MaterialCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ConfirmActivity activity;

    MaterialCheckedListener(ConfirmActivity confirmActivity) {
        this.activity = confirmActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            this.activity.materialRv.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden list gives up its space in the layout.
            this.activity.materialRv.setVisibility(View.GONE);
        }
    }
}
