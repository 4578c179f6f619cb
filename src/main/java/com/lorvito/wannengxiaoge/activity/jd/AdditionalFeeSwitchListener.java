/*
 * Makes the fee list `additionRv` on the given ConfirmActivity visible when the switch is checked.
 * When it is unchecked, the list is set to GONE, so it takes no layout space.
 */
package com.lorvito.wannengxiaoge.activity.jd;

import android.view.View;
import android.widget.CompoundButton;

class AdditionalFeeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final ConfirmActivity activity;

    AdditionalFeeSwitchListener(ConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.activity.additionRv.setVisibility(View.VISIBLE);
        } else {
            this.activity.additionRv.setVisibility(View.GONE);
        }
    }
}
