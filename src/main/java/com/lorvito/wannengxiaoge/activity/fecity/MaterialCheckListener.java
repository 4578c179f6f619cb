/*
 * Shows the activity's material-fee list when its check box is checked and hides it when
 * unchecked. showMaterialFee checks or unchecks that box depending on whether any material items
 * were parsed.
 */
package com.lorvito.wannengxiaoge.activity.fecity;

import android.view.View;
import android.widget.CompoundButton;

/**
 * 材料费
 */
class MaterialCheckListener implements CompoundButton.OnCheckedChangeListener {
    final ConfirmActivity activity;

    MaterialCheckListener(ConfirmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            activity.materialRv.setVisibility(View.VISIBLE);
        } else {
            activity.materialRv.setVisibility(View.GONE);
        }
    }
}
